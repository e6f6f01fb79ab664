package com.quadetro.aris.server.dlcustom.remote.server;

class AUtil
{
	/**
	 * Stellt eine long als 8-Bytes in <code>buffer</code> bereit
	 * 
	 * @param value
	 *            Zu wandelnder Wert
	 * @param buffer
	 *            Rückgabepuffer
	 * @param offset
	 *            Startindex des Puffers
	 */
	static final void longToBytes(long value, byte[] buffer, int offset)
	{
		// Big-endian order puts the most significant byte at buffer[offset]. For example, 0x0102
		// ends with 0x01, 0x02 at offset+6 and offset+7. Requires offset+8 <= buffer.length.
		for (int i = 0; i < 8; i++)
		{
			buffer[offset + 8 - 1 - i] = (byte)(value & 0xFFL);
			value = value >>> 8;
		}
	}
	
	/**
	 * Stellt eine int als 4-Bytes in <code>buffer</code> bereit
	 * 
	 * @param value
	 *            Zu wandelnder Wert
	 * @param buffer
	 *            Rückgabepuffer
	 * @param offset
	 *            Startindex des Puffers
	 */
	public static final void intToBytes(int value, byte[] buffer, int offset)
	{
		// Uses the same order in 4 bytes. For example, 258 gives 0, 0, 1, 2.
		for (int i = 0; i < 4; i++)
		{
			buffer[offset + 4 - 1 - i] = (byte)(value & 0xFF);
			value = value >>> 8;
		}
	}
}
