/*
 * Reads a password line from a byte stream while a background thread keeps overwriting the echoed
 * console character with an asterisk. The masking thread's constructor prints the prompt, and the
 * thread is started unless a system property turns it off. getPassword collects decoded bytes
 * until a newline, the end of the stream or a CR-LF pair, then stops masking in a finally block,
 * even on failure.
 */
package com.quadetro.aris.client.arisadm;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

final class APasswordField
{
	private APasswordField()
	{
	}

	public static char[] getPassword(InputStream in, String prompt, String sEncoding) throws IOException
	{
		Charset charset = Charset.forName(sEncoding);
		MaskingThread thread = null;
		try
		{
			thread = new MaskingThread(prompt);

			// Masking stays on unless the property equals off, ignoring case.
			String maskPW = System.getProperty("com.quadetro.aris.client.arisadm.maskpassword", "on");
			if (! "off".equalsIgnoreCase(maskPW))
				thread.start();

			char oldBuf[];
			char buf[] = oldBuf = new char[128];
			int nRoom = buf.length;
			byte bb[] = new byte[1];
			int nOffset = 0;
			boolean bContinue = true;
			while (bContinue)
			{
				int c;
				switch (c = in.read())
				{
					// Both the end of the stream and a newline end the input.
					case - 1:
					case '\n':
					{
						bContinue = false;
						continue;
					}
					case '\r':
					{
						int next = in.read();
						// A carriage return followed by another byte does not end the input; that
						// byte is pushed back so the next pass reads it again.
						if (next != '\n' && next != -1)
						{
							if (! (in instanceof PushbackInputStream))
								in = new PushbackInputStream(in);
							((PushbackInputStream)in).unread(next);
							break;
						}
						bContinue = false;
						continue;
					}
					default:
						break;
				}

				// grow the buffer when it is full
				if (--nRoom < 0)
				{
					// Example: the 129th character drives nRoom to -1, so the buffer grows to 256
					// with nRoom 127, and the old buffer is blanked.
					buf = new char[nOffset + 128];
					nRoom = buf.length - nOffset - 1;
					System.arraycopy(oldBuf, 0, buf, 0, nOffset);
					Arrays.fill(oldBuf, ' ');
					oldBuf = buf;
				}

				bb[0] = (byte)c;
				char cb[] = charset.decode(ByteBuffer.wrap(bb)).array();
				buf[nOffset++] = cb[0];
			}

			// An empty line yields null rather than an empty array.
			if (nOffset == 0)
				return null;

			char achRet[] = new char[nOffset];
			System.arraycopy(buf, 0, achRet, 0, nOffset);
			// The working buffer is blanked so only the returned copy holds the characters.
			Arrays.fill(buf, ' ');
			return achRet;
		}
		finally
		{
			if (thread != null)
				thread.stopMasking();
		}
	}

	private static class MaskingThread extends Thread
	{
		private volatile boolean		m_bStop	= false;

		private static final char		m_echochar	= '*';

		MaskingThread(String prompt)
		{
			System.out.print(prompt);
			startMasking();
		}

		public void run()
		{
			int priority = Thread.currentThread().getPriority();
			Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

			try
			{
				// The loop runs while the flag is set; the constructor sets it and stopMasking
				// clears it.
				while (m_bStop)
				{
					System.out.print("\b" + m_echochar);

					try
					{
						// attempt masking at this rate
						Thread.sleep(1);
					}
					catch (InterruptedException iex)
					{
						Thread.currentThread().interrupt();
						return;
					}
				}
			}
			finally
			{
				// The caller's thread priority is restored however the loop ends.
				Thread.currentThread().setPriority(priority);
			}
		}

		private void startMasking()
		{
			m_bStop = true;
		}

		public void stopMasking()
		{
			m_bStop = false;
		}
	}
}
