package com.quadetro.aris.client.components.boruleseditor.logic.crypt;

public class ABORuleseditorCryptAlgorithm {
	private ABORuleseditorCryptAlgorithm(){

	}

    /**
     * Verschlüsselt den angegebenen String mit dem Key.
     * @param p_String Der Klartext.
     * @param p_Key Der Schlüssel.
     * @return Verschlüsselter Text als HexString
     */
    public static String crypt(String p_String, String p_Key){
    	byte[] keys = p_Key.getBytes();
        byte[] bytes = p_String.getBytes();
        int offset = 0;
        for (int i = 0; i < bytes.length; i++){
            bytes[i] ^= keys[offset];
            bytes[i] ^= keys[0] * offset;
            keys[offset] += (offset < keys.length - 1) ? keys[offset + 1] : keys[0];
            //Schlüsselbytes mit dem Wert 0 vermeiden
            if (keys[offset] == 0){
                keys[offset]++;
            }            
            offset++;
            if (offset >= keys.length){
                offset = 0;
            }
        }
        return ABORuleseditorByteArrayHelper.convertToHexString(bytes);
    }
    
    /**
     * Entschluesselt den angegebenen HexString mit dem Key.
     * @param p_String Der verschlüsselte HexString.
     * @param p_Key Der Schlüssel.
     * @return Klartext
     */
    public static String uncrypt(String p_String, String p_Key){
        byte[] bytes = ABORuleseditorByteArrayHelper.convertHexStringToBytes(p_String);
        byte[] keys = p_Key.getBytes();
        int offset = 0;
        for (int i = 0; i < bytes.length; i++){
            bytes[i] ^= keys[0] * offset;
            bytes[i] ^= keys[offset];            
            keys[offset] += (offset < keys.length - 1) ? keys[offset + 1] : keys[0];
            //Schlüsselbytes mit dem Wert 0 vermeiden
            if (keys[offset] == 0){
                keys[offset]++;
            }
            offset++;
            if (offset >= keys.length){
                offset = 0;
            }
        }
        return new String(bytes);
    }
}
