/*
 * Lets Retrofit send and receive bodies declared as String as raw text/plain. Each converter
 * method returns its singleton only when the type is exactly String and returns null otherwise,
 * which tells Retrofit to ask the next factory.
 */
package app.ui.base;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class PlainTextConverterFactory extends Converter.Factory {
	
	@Override
	public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
		return Intrinsics.areEqual(String.class, type) ? (Converter)StringRequestConverter.INSTANCE : null;
	}
	
	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
		return (Converter)(Intrinsics.areEqual(String.class, type) ? StringResponseConverter.INSTANCE : null);
	}
	
	/**
	 * The media type for every request body that StringRequestConverter creates.
	 */
	public static final MediaType TEXT_PLAIN;
	static {
		TEXT_PLAIN = MediaType.get("text/plain");
	}
}
