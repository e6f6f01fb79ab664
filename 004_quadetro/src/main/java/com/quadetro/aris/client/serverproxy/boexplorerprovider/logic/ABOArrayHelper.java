/*
 * Supplies the comparators that order explorer nodes, and getCompareForTreeNodes picks one from
 * the kind of the parent node. Name order collates each node's toString with the shared collator
 * from ATextHelper. Children of dimensions and dimension types are ordered by order number, and
 * children of a database node by the numeric item kind of their ids. The comparators are raw and
 * cast both arguments to ABOExplorerObject, so they apply only to arrays of such objects.
 */
package com.quadetro.aris.client.serverproxy.boexplorerprovider.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABOExplorerObject;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IHasOrderNum;
import com.quadetro.utils.text.ATextHelper;

import java.util.Comparator;

public class ABOArrayHelper {
    /*
     * Function returns compare function to sort by name ascending
     */
	public static Comparator getCompareByNameAsc() {
		// A null on either side yields 0, so the pair counts as equal instead of throwing.
		return new Comparator() {
			@Override
			public int compare(Object o1, Object o2) {
				int res=0;
				ABOExplorerObject nf = (ABOExplorerObject) o1;
				ABOExplorerObject nf2= (ABOExplorerObject) o2;
				if (nf!=null && nf2!=null) {
					res = ATextHelper.getCollator().compare(nf.toString(), nf2.toString());
				} 
				return res;
			}
		};
	}
	/*
	 * Function returns compare function sort by name descending
	 */
	public static Comparator getCompareByNameDesc() {
		return new Comparator() {
	        @Override
			public int compare(Object o1, Object o2) {
	        	int res=0;
				ABOExplorerObject nf = (ABOExplorerObject) o1;
				ABOExplorerObject nf2= (ABOExplorerObject) o2;
				if (nf!=null && nf2!=null) {
					// The arguments are swapped against the ascending version: for names "A" and
					// "B" the result is positive, so "B" sorts first.
					res = ATextHelper.getCollator().compare(nf2.toString(), nf.toString());
	            } 
	         return res;      
	      }	        
	   };
	}
	
	private static Comparator getCompareByOrderNum() {
		return new Comparator() {
	        @Override
			public int compare(Object o1, Object o2) {
	        	ABOExplorerObject nf = (ABOExplorerObject) o1;
				ABOExplorerObject nf2= (ABOExplorerObject) o2;
				
				// A node that does not implement IHasOrderNum compares equal to every other node.
				// For order numbers 3 and 1 the result is 2, so the node numbered 1 comes first.
				if (nf instanceof IHasOrderNum &&  nf2 instanceof IHasOrderNum) {
					 IHasOrderNum order =(IHasOrderNum) nf;
					 IHasOrderNum order2 =(IHasOrderNum) nf2;
					 return (order.getOrderNum()-order2.getOrderNum());
				}
				return 0;
			}
		
		};
	}
	
	public static Comparator getCompareForTreeNodes(IBOExplorerObject parent){
		
		if (parent==null)
			return ABOArrayHelper.getCompareByNameAsc();
		
		// A null parent falls back to name order. Otherwise the parent's node kind decides, and
		// any kind other than the three tested here also uses name order.
		ANodeKind kind = parent.getID().getKind();
		if (kind == ANodeKind.BO_DIMENSION_TYPE || kind==ANodeKind.BO_DIMENSION) 
			return ABOArrayHelper.getCompareByOrderNum();
		else if (kind==ANodeKind.DATABASE)
			return getCompareByKind();
		else
			return ABOArrayHelper.getCompareByNameAsc();
	}
	/*
	 * Sorts by the item kind of the nodes
	 */
	private static Comparator getCompareByKind() {
		return new Comparator() {
	        @Override
			public int compare(Object o1, Object o2) {
	        	ABOExplorerObject nf = (ABOExplorerObject) o1;
				ABOExplorerObject nf2= (ABOExplorerObject) o2;
				// Item kinds 2 and 5 give -3, so the lower item kind is placed first. Nodes of the
				// same kind are not ordered by name.
				return (nf.getID().getKind().getItemKind()-nf2.getID().getKind().getItemKind());
			}
		};
	}
}
