package f.b.k;

import androidx.appcompat.app.AppCompatActivity;

/** Shrunk name of AppCompatActivity, whose onSupportNavigateUp() the shrunk code implements as j(). */
public class o_2 extends AppCompatActivity implements f.r.j_2 {
    public boolean j() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return j();
    }
}
