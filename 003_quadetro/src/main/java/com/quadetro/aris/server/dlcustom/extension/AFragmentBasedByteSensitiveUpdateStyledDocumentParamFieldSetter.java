package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.DLException;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

/**
 * Implementation of <code>AFragmentBasedUpdateStyledDocumentParamFieldSetter</code>
 * which uses bytes instead of chars. Overwrites the method createFragmentString(...)
 * to get the highest number of characters that stay below the maximum.
 */
public class AFragmentBasedByteSensitiveUpdateStyledDocumentParamFieldSetter extends
		AFragmentBasedUpdateStyledDocumentParamFieldSetter {

	/**
	 * Creates a new param field setter for a field named <code>fieldName</code>.
	 */
	public AFragmentBasedByteSensitiveUpdateStyledDocumentParamFieldSetter(Class recordClass, String fieldName,
                                                                           boolean isMandatory, int indexOfPlainTextFragmentColumn, int indexOfTNFPlainTextFragmentColumn, int indexOfStyledTextFragmentColumn,
                                                                           int indexOfPlainTextBLOBColumn,
                                                                           int indexOfTNFPlainTextBLOBColumn, int indexOfStyledTextBLOBColumn) {
		super(recordClass, fieldName, isMandatory, indexOfPlainTextFragmentColumn, indexOfTNFPlainTextFragmentColumn, indexOfStyledTextFragmentColumn,
				indexOfPlainTextBLOBColumn, indexOfTNFPlainTextBLOBColumn,
				indexOfStyledTextBLOBColumn);
	}

	@Override
	protected String createFragmentString(String plainTextOfLocale, int maxLengthOfFragCol) throws DLException {
		// Fast path: UTF-8 needs at most 4 bytes per Java char, so a string of at most max/4 chars
		// always fits. With max 100, up to 25 chars are returned unchecked.
		if (plainTextOfLocale.length() <= (maxLengthOfFragCol / 4))
			return plainTextOfLocale;
		try {
			// Every character takes at least one byte, so characters beyond max can never fit and
			// are cut before encoding.
			String s = plainTextOfLocale.substring(0, Math.min(plainTextOfLocale.length(), maxLengthOfFragCol));
			if (s.getBytes("UTF-8").length <= maxLengthOfFragCol) {
				return s;
			} else {
				return s.substring(0, getBiggestLengthBelowMaxBytesAsUTF8(s, maxLengthOfFragCol));
			}
		} catch (UnsupportedEncodingException e) {
			throw new DLException(e.getMessage(), e);
		}
	}

	/**
	 * Returns how many leading chars of toTest encode to at most maxBytes in UTF-8, and 0 for an
	 * empty string.
	 */
	private static int getBiggestLengthBelowMaxBytesAsUTF8(final String toTest, final int maxBytes) {
		if (toTest.length() == 0) return 0;
		CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder(); 
		CharBuffer charBuffer = CharBuffer.allocate(toTest.length());
		ByteBuffer byteBuffer = ByteBuffer.allocate(maxBytes + 4); // 4 is the max size of an UTF character. More space is needed to detect if the overflow is exceeded.
		int errorCounter = 0;
		for (int i=0; i<toTest.length(); i++) {
			char toAdd = toTest.charAt(i);
			charBuffer.put(toAdd);
			charBuffer.flip();
			if (encoder.encode(charBuffer, byteBuffer, false).isError()) {
				// A char that fails to encode is charged the worst case of 4 bytes, which keeps
				// the cut conservative.
				errorCounter += 4; // 4 is the max size of an UTF character.
			}
			// Returns the number of chars before the one that overflowed. With maxBytes 5 and
			// "abcdé", a to d take 4 bytes and é adds 2, giving 6 > 5, so the result is 4.
			if (byteBuffer.position() + errorCounter > maxBytes) {
				return (i > 0 && Character.isSurrogatePair(toTest.charAt(i - 1), toAdd)) ? i - 1 : i;
			}
			charBuffer.clear();
		}
		encoder.encode(charBuffer, byteBuffer, true);
		encoder.flush(byteBuffer);
		return toTest.length();
	}

}
