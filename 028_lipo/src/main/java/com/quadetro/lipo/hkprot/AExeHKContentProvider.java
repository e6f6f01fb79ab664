/*
 * Reads the dongle by running an external executable instead of the native library. Each call
 * generates a fresh AES key and passes it as a hex argument. The first line of the process output
 * is taken as hex ciphertext and decrypted with that same key into the content string. A process
 * that cannot be started gives NO_DONGLE, and every other checked exception is rethrown as
 * RuntimeException.
 */
package com.quadetro.lipo.hkprot;

import com.quadetro.utils.crypt.AByteArrayHelper;
import com.quadetro.utils.process.AProcessOutputConsumer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

class AExeHKContentProvider implements IHKContentProvider {

  private String m_exeFile;

  public AExeHKContentProvider(String exe) {
    m_exeFile = exe;
  }

  private static final String ALGORITHM = "AES/ECB/PKCS5Padding";
  @Override
  public AHKContent getContent() {
    // 1. generate encryption key
    // 2. execute external program to read from dongle: 1) Exe file name, 2) Encryption Key (hex)
    // 3. decrypt result, return
    
    // Encryption Key
    SecretKey key;
    try {
      KeyGenerator keyGen = KeyGenerator.getInstance("AES");
      // A new key per call means the output of one run cannot be decrypted by another call.
      key = keyGen.generateKey();
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    }
    String keyString = AByteArrayHelper.convertToHexString(key.getEncoded());
    
    //exe process
    ProcessBuilder pb = new ProcessBuilder();
    // Arguments are the executable path followed by the hex-encoded key, in that order.
    pb.command(m_exeFile, keyString);
    Process p;
    try {
      try {
        p = pb.start();
      } catch (IOException e) {
        AHKContent none = new AHKContent(); // the dongle reader can't be started here
        none.setErrorCode(AHardKey.NO_DONGLE);
        return none;
      }
      ByteArrayOutputStream buf = new ByteArrayOutputStream();
      PrintStream out = new PrintStream(buf);
      // The process output reaches buf only through this consumer writing to out, so it must be
      // started before waiting for the process.
      AProcessOutputConsumer poc = new AProcessOutputConsumer("", p, out);
      poc.start();
      int returnCode = p.waitFor();
      AHKContent c = new AHKContent();
      // A negative exit code gives status 3, the same value as UNKNOWN_DONGLE, and leaves the
      // content null.
      if (returnCode < 0) {
        c.setErrorCode(3);
      }
      else {
        // The consumer is stopped and the stream flushed and closed before buf is read, so all
        // written output is present.
        poc.stop();
        out.flush();
        out.close();
        String s = buf.toString();
        // Only the text before the first CRLF is decoded, so "0A1B\r\nrest" becomes "0A1B".
        int pos = s.indexOf("\r\n");
        if (pos >= 0) {
          s = s.substring(0, pos);
        }
        byte[] resultBytes = AByteArrayHelper.convertHexStringToBytes(s);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, key);
        // Under ECB with PKCS5 padding, a length that is not a multiple of 16 bytes or a wrong key
        // fails here, ending as RuntimeException.
        byte[] decrypted = cipher.doFinal(resultBytes);
        String outputString = new String(decrypted, "UTF-8");
        c.setErrorCode(AHardKey.STATUS_OK);
        c.setContent(outputString);
      }
      return c;
    } catch (IOException e) {
      throw new RuntimeException(e);
    } catch (InterruptedException e) {
      throw new RuntimeException(e);
    } catch (InvalidKeyException e) {
      throw new RuntimeException(e);
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    } catch (NoSuchPaddingException e) {
      throw new RuntimeException(e);
    } catch (IllegalBlockSizeException e) {
      throw new RuntimeException(e);
    } catch (BadPaddingException e) {
      throw new RuntimeException(e);
    }
  }

}
