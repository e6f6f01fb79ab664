/*
 * Scrambles text by XORing each byte with a rolling key derived from the password bytes, which are
 * changed as they are used, and returns the result as lowercase hex.
 */
package com.quadetro.aris.client.components.converter.dma;

public class ACrypt {
	public static String crypt(String strText, String strPassword) {
		byte[] passwordBytes = strPassword.getBytes();
		byte[] textBytes = strText.getBytes();

		int p;
		int i = 0;

		for (p = 0; p < textBytes.length; p++) {
			textBytes[p] ^= (passwordBytes[i] ^ (passwordBytes[0] * i));
			passwordBytes[i] += ((i < passwordBytes.length - 1) ? passwordBytes[i + 1] : passwordBytes[0]);

			if (passwordBytes[i] == 0)
				passwordBytes[i]++;
			i++;
			if (i >= passwordBytes.length) {
				i = 0;
			}
		}

		StringBuffer cryptBuffer = new StringBuffer(1 * strText.length());
		// Two hex digits per byte, so a three-byte text yields a six-character string.
		for (p = 0; p < textBytes.length; p++) {
			cryptBuffer.append(Character.forDigit((textBytes[p] & 0xf0) >>> 4, 16));
			cryptBuffer.append(Character.forDigit(textBytes[p] & 0x0f, 16));
		}

		return cryptBuffer.toString();

	}
}
