package com.ralvanix.rapidSpell;

import java.util.ArrayList;
import java.util.Comparator;

/*This class sorts alphabetically words in an ArrayList but does so by reversing the character
 * arrays of all the elements before sorting
 */
class ReverseSorter implements Comparator{
	/**
	 * Orders words by their reversed text, so words with the same ending sort together, e.g. "cb"
	 * after "ab" because "bc" > "ba".
	 */
	public int compare(Object o1, Object o2){
		String s1 = reverse((String)o1);
		String s2 = reverse((String)o2);
		
		return s1.compareTo(s2);
	}
	
	static public String reverse(String word){
		int len = word.length();
		char [] v2 = new char[len];
		char [] v1 = new char[len];
		word.getChars(0, len, v1, 0);
		
		for(int j = len; j > 0; j--)
			v2[len-j] = v1[j-1];
		
		return new String(v2);
	}
	
	/**
	 * Returns a new list of reversed words; the input list is left unchanged.
	 */
	static public ArrayList reverseList(ArrayList s){
		ArrayList l2 = new ArrayList(s.size());
		for (int i=0; i<s.size(); i++){
			l2.add(reverse((String)s.get(i)));
		}		
		return l2;
	}
	
}
