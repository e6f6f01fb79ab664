/*
 * Reads a password line from a stream while a background thread keeps overwriting the console echo
 * with an asterisk. The thread prints the prompt when it is constructed and masks until
 * getPassword's finally block stops it. Setting the system property
 * com.quadetro.aris.client.arisadm.maskpassword to off turns masking off. The password is
 * collected in a char array, and the working buffers are blanked with spaces before returning.
 */
package com.quadetro.aris.client.arisadm;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.Arrays;

final class APasswordField {
	private APasswordField() {
	}

	public static char[] getPassword(InputStream in, final String prompt)
			throws IOException {
		MaskingThread maskthread = null;
		try{
			maskthread = new MaskingThread(prompt);
			 // Any value other than off, ignoring case, keeps masking on. The prompt is printed
			 // either way, because the thread's constructor prints it.
			 if(!"off".equalsIgnoreCase(System.getProperty("com.quadetro.aris.client.arisadm.maskpassword", "on"))){
				 maskthread.start();
			 }
			 
			 char[] lineBuffer;
			 char[] buf;
			 buf = lineBuffer = new char[128];
			 
			 int room = buf.length;
			 int offset = 0;
			 int c;
			 boolean bLoop = true;
			 
			// Reading ends at '\n', at end of input, or at '\r' followed by '\n' or end of input.
			// A lone '\r' is kept as a character, and the byte after it is pushed back to be read
			// next.
			loop: while (bLoop) {
				switch (c = in.read()) {
				case -1:
				case '\n':
					bLoop = false;
					continue loop;

				case '\r':
					final int c2 = in.read();
					// The PushbackInputStream replaces only the local variable, so the pushed-back
					// byte stays in the wrapper, which is used for the rest of this call.
					if ((c2 != '\n') && (c2 != -1)) {
						if (!(in instanceof PushbackInputStream)) {
							in = new PushbackInputStream(in);
						}
						((PushbackInputStream) in).unread(c2);
					} else {
						bLoop = false;
						continue loop;
					} /* fall into */
				default:
					// room counts free slots. For example, on the 129th character room reaches -1,
					// the buffer grows to offset+128 = 256, 127 slots stay free after this write,
					// and the old array is blanked.
					room--;
					if (room < 0) {
						buf = new char[offset + 128];
						room = buf.length - offset - 1;
						System.arraycopy(lineBuffer, 0, buf, 0, offset);
						Arrays.fill(lineBuffer, ' ');
						lineBuffer = buf;
					}
					buf[offset++] = (char) c;
					break;
				}
			}
			// An empty line, or end of input straight away, returns null.
			if (offset == 0) {
				return null;
			}
			final char[] ret = new char[offset];
			System.arraycopy(buf, 0, ret, 0, offset);
			Arrays.fill(buf, ' ');
			return ret;
		} finally{
			// Stops masking on every exit, including exceptions, so the masking thread's loop
			// ends.
			if(maskthread != null){
				maskthread.stopMasking();
			}
		}
	}

	private static class MaskingThread extends Thread {
		/**
		 * Volatile because the reading thread sets it and the masking thread polls it; true means
		 * masking is active.
		 */
		private volatile boolean m_bStop = false;

		private static final char m_echochar = '*';

		MaskingThread(final String prompt) {
			System.out.print(prompt);
		}

		/**
		 * Runs at maximum priority while masking and restores the earlier priority on exit.
		 */
		public void run() {
			final int priority = Thread.currentThread().getPriority();
			Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

			try {
				startMasking();
				// Each pass prints a backspace and an asterisk over the last echoed character,
				// then sleeps 1 ms. The loop ends once stopMasking clears the flag.
				while (m_bStop) {
					System.out.print("\b" + m_echochar);
					try {
						Thread.sleep(1);
					} catch (final InterruptedException iex) {
						Thread.currentThread().interrupt();
						return;
					}
				}
			} finally { // restore the original priority
				Thread.currentThread().setPriority(priority);
			}
		}

		private void startMasking() {
			m_bStop = true;
		}

		public void stopMasking() {
			m_bStop = false;
		}
	}
}
