package app.ui.base;

import k.p.c.g_2;

import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * Turns a String argument into a text/plain request body through one shared instance.
 */
public final class StringRequestConverter<F, T> implements Converter {
	public static final StringRequestConverter INSTANCE = new StringRequestConverter<>();
	
	@Override
	public Object convert(Object value) {
		String text = (String)value;
		g_2.a(text, "value");
		return RequestBody.create(text, PlainTextConverterFactory.TEXT_PLAIN);
	}
}
