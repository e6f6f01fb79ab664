/*
 * Builds a 16-byte GUID that is zero except for the local address copied in from byte 8 onward; an
 * IPv4 address fills bytes 8 to 11. Returns null if the address lookup fails.
 */
package com.quadetro.aris.client.components.converter.dma;

import java.net.InetAddress;
import java.util.Arrays;

public class ADummyGuidCreator {

	public static byte[] createDummyVGUID () {
		try {
			byte[] address = InetAddress.getLocalHost().getAddress();
			byte[] guid = new byte[16]; // VGUID has 16 bytes
			Arrays.fill (guid, (byte) 0);
			System.arraycopy (address, 0, guid, 8, Math.min (address.length, 8));
			System.err.println ("**** Warning: creating dummy GUID!!!!!");
			return guid;
		} 
		catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

}
