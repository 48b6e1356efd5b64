package n.b.c;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

/** Shrunk name of Koin's KoinComponent, whose getKoin() the shrunk code implements as a(). */
public interface e extends KoinComponent {
    a a();

    @Override
    default Koin getKoin() {
        return a().koin;
    }
}
