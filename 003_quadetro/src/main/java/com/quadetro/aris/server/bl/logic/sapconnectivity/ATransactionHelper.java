/*
 * Parses transaction text into a flat list of alternating entries: code at even indexes, its text
 * at the next odd index. addTransaction splits a list of "code(text)" entries,
 * addNonSeparatedTransaction treats the input as one entry, and getPlainTCode returns just the
 * code of a single entry.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity;

import java.util.ArrayList;
import java.util.List;

public class ATransactionHelper{
    public static void addTransaction(List list, String sTransactionText){
        // Null or empty input leaves the list unchanged.
        if ((sTransactionText == null) || sTransactionText.equals("")){
            return;
        }
        // transactionae:(ae<Komplexitätstext>);...mak(mak<Komplexitätstext>);mara(mara<Komplexitaetstext>)
        String sLeft = sTransactionText.trim();
        while (sLeft.length() > 0){
            sLeft = sLeft.trim();
            if (sLeft.length() == 0){
                break;
            }
            // Skips leading separators and spaces before the next entry.
            while((sLeft.charAt(0) == ',') || (sLeft.charAt(0) == ';')){
                sLeft = (sLeft.length() > 1) ? sLeft.substring(1) : "";
                sLeft = sLeft.trim();
                if (sLeft.length() == 0){
                    break;
                }
            }
            if (sLeft.length() == 0){
                break;
            }
            boolean bWithinBraces = false;
            StringBuffer sTCAndText = new StringBuffer();
            for(int i=0; i<sLeft.length(); i++){
                if (sLeft.charAt(i) == '('){
                    bWithinBraces = true;
                }
                else if (sLeft.charAt(i) == ')'){
                    bWithinBraces = false;
                }
                // Separators inside parentheses do not end the entry: "ae(x), mak(y;z)" yields the
                // entries "ae(x)" and "mak(y;z)".
                if (((sLeft.charAt(i) == ';') || (sLeft.charAt(i) == ',')) && !bWithinBraces){
                    break;
                }
                sTCAndText.append(sLeft.charAt(i));
            }
            // The collected entry is exactly the prefix consumed, so the rest starts at the
            // separator that ended it.
            sLeft = sLeft.substring(sTCAndText.length());

            // now cut in transaction and text
            boolean bInsideTransaction = true;
            StringBuffer sTransaction = new StringBuffer();
            StringBuffer sText = new StringBuffer();
            // Characters before the first '(' form the code, later ones except ')' form the text;
            // "mak(y;z)" gives "mak" and "y;z", and "ae" alone gives "ae" and "".
            for(int i=0; i<sTCAndText.length(); i++){
                if (sTCAndText.charAt(i) == '('){
                    bInsideTransaction = false;
                }
                else if (bInsideTransaction){
                    sTransaction.append(sTCAndText.charAt(i));
                }
                // inside text
                else if (sTCAndText.charAt(i) != ')'){
                    sText.append(sTCAndText.charAt(i));
                }
            }

            // add
            if (sTransaction.length() > 0){
                if (isAddable(list, sTransaction, sText)){
                    list.add(new String(sTransaction));
                    list.add(new String(sText));
                }
            }
        }
    }

    public static void addNonSeparatedTransaction(List list, String sTransactionText){
        String sText = "";
        String sTransaction = "";
        // Null list or null or blank text adds nothing; otherwise exactly two elements are added.
        if ((list != null) && (sTransactionText != null) && (sTransactionText.trim().length() > 0)){
            // Needs text, then '(', text, and a ')' at the end; "mak (Material)" gives "mak" and
            // "Material". Input not in this form adds two empty strings.
            if (sTransactionText.matches(".+\\(.+\\)")){
                sText = sTransactionText.substring(sTransactionText.lastIndexOf("(") + 1, sTransactionText.lastIndexOf(")")).trim();
                sTransaction = sTransactionText.substring(0, sTransactionText.lastIndexOf("(")).trim();
            }
            list.add(sTransaction);
            list.add(sText);
        }
    }
    
    public static String getPlainTCode(String sTransactionText){
        List l = new ArrayList();
        addNonSeparatedTransaction(l, sTransactionText);
        // Returns "" for blank input and for input without a trailing parenthesized text.
        return l.isEmpty() ? "" : (String)l.get(0);
    }
    
    /**
     * @param list
     * @param sTransaction
     * @param sText
     * @return true if the given transaction has not been already added to the list, otherwise false
     */
    private static boolean isAddable(List list, StringBuffer sTransaction, StringBuffer sText) {
        String sTransactionString = sTransaction.toString();
        String sTextString = sText.toString();
        // A quick test over all elements, texts included; if the code appears nowhere the pair is
        // new.
        if (!list.contains(sTransactionString)){
            return true;
        }
        // Walks the pairs from the end, comparing code at i and text at i+1; only an identical
        // pair is refused, so the same code with another text is still added.
        for(int i=list.size() - 2; i >=0 ; i-=2){
            if (list.get(i).equals(sTransactionString) && list.get(i + 1).equals(sTextString)){
                return false;
            }
        }
        return true;
    }
}
