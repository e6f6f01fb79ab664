/*
 * Decodes an encoded byte array into a word list. The bytes are shifted in place, decoded with the
 * given charset ("Unicode" by default), split on '\n' into the cleared list, and the list size is
 * returned.
 */
package com.ralvanix.rapidSpell;

import java.util.ArrayList;

/**
 * Internal class - do not use.
 */
class ResourceDecoder {

	public int decodeWordList(ArrayList wordList, byte[] code){
		return decodeWordList(wordList, code, "Unicode");
	}
	
	public int decodeWordList(ArrayList wordList, byte[] code, String encoding){
		wordList.clear();
		for (int i=0; i<code.length; i++)
			code[i] = (byte)((code[i]-50) % 256);
		
		try{
			
			
			String w = new String(code, encoding);
			/*decode the dictionary file*/
			int p = 0;
			int c;
			while ((c = w.indexOf('\n',p)) > -1){
				wordList.add(w.substring(p, c));
				p = c+1;
			}
			// The text after the last newline is added even when it is empty. If decoding throws,
			// the trace is printed and the count of words added so far is returned.
			wordList.add(w.substring(p));
		}catch (Exception e){
			e.printStackTrace();
		}		
		
		return wordList.size();
		
	}
}
