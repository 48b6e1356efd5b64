package app.ui.base;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k.p.c.g_2;

import l.a0;
import l.h0;
import l.j0;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Handles only exact String bodies, sent and read as text/plain. Returning null lets Retrofit use
 * other factories for all other types.
 */
public final class PlainTextConverterFactory extends Converter.Factory {
	
	@Override
	public Converter<?, h0> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
		return g_2.a(String.class, type) ? (Converter)StringRequestConverter.INSTANCE : null;
	}
	
	@Override
	public Converter<j0, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
		return (Converter)(g_2.a(String.class, type) ? StringResponseConverter.INSTANCE : null);
	}
	
	/**
	 * Media type attached to every String request body.
	 */
	public static final a0 TEXT_PLAIN;
	static {
		a0.a mediaTypeCompanion = a0.f;
		TEXT_PLAIN = a0.a.b("text/plain");
	}
}
