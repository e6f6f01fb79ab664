/*
 * Collects option type and value pairs in insertion order and looks them up by option type. Pairs
 * are appended without a duplicate check, so when two pairs share a type, getOptionValue returns
 * the value of the one added first.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.BeautifierOptionType;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.BeautifierOptionPair;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.IBeautifierOptionValue;

import java.util.ArrayList;
import java.util.List;

public class BeautifierOptions {

	private List m_optionsList;
	
	public BeautifierOptions(){
		m_optionsList = new ArrayList();
	}
	
	public void putBeautifierOption(BeautifierOptionPair pair){
		m_optionsList.add(pair);
	}
	
	public void putBeautifierOptionAll(BeautifierOptionPair[] pair_arr){
		for (int i = 0; i < pair_arr.length; i++) {
			m_optionsList.add(pair_arr[i]);
		}
	}
	
	public void removeOption(BeautifierOptionPair pair){
		m_optionsList.remove(pair);
	}
	
	/**
	 * Scans in insertion order and stops at the first pair whose type equals the requested one.
	 * Null entries are skipped, and null is returned when no pair matches.
	 */
	public IBeautifierOptionValue getOptionValue(BeautifierOptionType beautifierOptionType){
		IBeautifierOptionValue returnObje = null;
		for (int i = 0; i < m_optionsList.size(); i++) {
			BeautifierOptionPair pair = (BeautifierOptionPair)m_optionsList.get(i);
			if (pair != null && pair.getBeautifierOptionType().equals(beautifierOptionType))
			{
				returnObje = pair.getBeautifierOptionValue();
				break;
			}
		}
		return returnObje;
	}
	
}
