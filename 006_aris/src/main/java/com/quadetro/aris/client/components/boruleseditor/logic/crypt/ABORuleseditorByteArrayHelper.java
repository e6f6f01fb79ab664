package com.quadetro.aris.client.components.boruleseditor.logic.crypt;

import com.quadetro.aris.client.components.boruleseditor.logic.ABORuleseditorAssertions;

public class ABORuleseditorByteArrayHelper {
    /**
     * Konvertiert das angegebene Byte-Array in einen String mit Hexadezimalzahlen.
     * @param p_ByteArray Das Byte-Array.
     * @return String mit Hexadezimalzahlen
     */
    public static String convertToHexString(byte[] p_ByteArray){
        StringBuffer hexString = new StringBuffer(p_ByteArray.length);
        for (int i = 0; i < p_ByteArray.length; i++){
            hexString.append(Character.forDigit((p_ByteArray[i] >> 4) & 0xF, 16));
            hexString.append(Character.forDigit((p_ByteArray[i] & 0xF), 16));
        }
        return hexString.toString();
    }
    /**
     * Konvertiert den angegebenen String mit Hexadezimalzahlen in ein Byte-Array. Die
     * Laenge des Strings muss gerade sein.
     * @param p_HexString Der String mit Hexadezimalzahlen.
     * @return Byte-Array
     */
    public static byte[] convertHexStringToBytes(String p_HexString){
        //Laenge muss gerade sein
        ABORuleseditorAssertions.assertArgument(p_HexString.length() % 2 == 0, "p_HexString.length must be even");
        byte[] bytes = new byte[p_HexString.length() / 2];
        //Jedes Pärchen wird als Hexadezimalzahl interpretiert und in ein Byte gepackt
        int byteIndex = 0;
        for (int i = 0; i < p_HexString.length(); i += 2){
            bytes[byteIndex] = (byte)(Character.digit(p_HexString.charAt(i), 16) << 4);
            bytes[byteIndex] |= (byte)Character.digit(p_HexString.charAt(i + 1), 16);
            byteIndex++;
        }
        return bytes;
    }
}
