/*
 * Turns a String request argument into a text/plain RequestBody, and PlainTextConverterFactory
 * hands out its shared instance. A null value fails the Intrinsics check before any body is built.
 */
package app.ui.base;

import okhttp3.RequestBody;

import retrofit2.Converter;

import kotlin.jvm.internal.Intrinsics;

public final class StringRequestConverter<F, T> implements Converter {
	public static final StringRequestConverter INSTANCE = new StringRequestConverter<>();
	
	@Override
	public Object convert(Object value) {
		String text = (String)value;
		Intrinsics.checkNotNullExpressionValue(text, "value");
		return RequestBody.create(text, PlainTextConverterFactory.TEXT_PLAIN);
	}
}
