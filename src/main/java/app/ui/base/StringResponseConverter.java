/*
 * Reads a whole response body into a String for endpoints declared to return String. string()
 * loads the full body into memory, decodes it by the content type's charset or UTF-8, and closes
 * the body.
 */
package app.ui.base;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class StringResponseConverter<F, T> implements Converter {
	
    @Override
    public Object convert(Object value) throws IOException {
        String string = ((ResponseBody)value).string();
        return string;
    }

    public static final StringResponseConverter INSTANCE;

    static {
        StringResponseConverter converter = new StringResponseConverter<>();
        INSTANCE = converter;
    }
}
