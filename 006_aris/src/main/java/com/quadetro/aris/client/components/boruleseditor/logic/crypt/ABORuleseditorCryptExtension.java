package com.quadetro.aris.client.components.boruleseditor.logic.crypt;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigInteger;

public class ABORuleseditorCryptExtension {
    private ABORuleseditorCryptKey m_Key;

    /**
     * Erzeugt eine Cryptextension mit dem angegebenen Key zum Ver- und Entschlüsseln.
     * @param p_Key Der Schlüssel.
     */
    public ABORuleseditorCryptExtension(String p_Key){
        m_Key = new ABORuleseditorCryptKey(p_Key.getBytes());
    }

    /**
     * Verschlüsselt den angegebenen String.
     * @param p_Text Der Klartext.
     * @return Verschlüsselter Text als Hexzahl, bei einem Fehler null
     */
    public String crypt(String p_Text){
        try{
            byte[] cryptedBytes = m_Key.encrypt(p_Text.getBytes(), 0, p_Text.length());
            return new BigInteger(cryptedBytes).toString(16);
        }
        catch (Exception ex){
            return null;
        }
    }

    /**
     * Entschlüsselt den angegebenen String.
     * @param p_CryptedText Der verschlüsselte Text als Hexzahl.
     * @return Klartext, bei einem Fehler null
     */
    public String decrypt(String p_CryptedText){
        try{
            byte[] cryptedBytes = new BigInteger(p_CryptedText, 16).toByteArray();
            String result = new String(m_Key.decrypt(cryptedBytes, 0, cryptedBytes.length));
            return result.trim();
        }
        catch (Exception ex){
            return null;
        }
    }

    /**
     * Verschlüsselt die angegebene Textdatei und schreibt das verschlüsselte
     * Ergebnis in eine Datei mit dem Zusatz ".crypt".
     */
    public void cryptFile(String p_FileName) throws IOException{
        //Datei lesen
        BufferedReader reader = new BufferedReader(new FileReader(p_FileName));
        StringBuffer buffer = new StringBuffer();
        String line = null;
        while ((line = reader.readLine()) != null){
            buffer.append(line);
        }
        reader.close();
        //Inhalt verschlüsseln
        String result = null;
        result = crypt(buffer.toString());
        //Ergebnis in neue Datei speichern
        p_FileName += ".crypt";
        BufferedWriter writer = new BufferedWriter(new FileWriter(p_FileName));
        writer.write(result);
        writer.flush();
        writer.close();
    }
}
