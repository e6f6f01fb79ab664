/*
 * Wraps a ratio node as a sortable, displayable search-result value. The resource bundle of the
 * search input supplies the labels for boolean results. Comparison orders a missing node before
 * any present one and leaves all else to the node's own ordering. A missing node makes the status
 * checks false and the text empty.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public class ABOKPIValue implements Comparable {
    
	private final IBORatioNode m_oRatioNode;
	private final ABOSearchDialogInput m_searchDialogInput;
	
	public ABOKPIValue(IBORatioNode oRatioNode
				, ABOSearchDialogInput searchInput
			) {
		m_oRatioNode = oRatioNode;
		m_searchDialogInput = searchInput;
	}
	
	public IBORatioNode getKPIValue() {
		return m_oRatioNode;
	}
	
	/**
	 * Both status checks pass the question on to the ratio node and answer false when there is
	 * none.
	 */
	public boolean isOutOfSynch() {
		if (m_oRatioNode != null) {
			return m_oRatioNode.isOutOfSync();
		}
		return false;
	}
	
	public boolean hasSheetSavePointsEnabled() {
		if(m_oRatioNode != null) {
			return m_oRatioNode.hasSheetSavePointsEnabled();
		}
		return false;
	}
	
	
    /**
     * Nulls sort first: two missing nodes give 0, a present node against a missing one gives 1,
     * and the reverse gives -1. Any argument that is not an ABOKPIValue, null included, raises
     * IllegalArgumentException.
     */
    public int compareTo(Object tabellenobj) {
		if (tabellenobj instanceof ABOKPIValue) {
			IBORatioNode oRatioNode = ((ABOKPIValue) tabellenobj).getKPIValue();
			if (oRatioNode == null && m_oRatioNode == null) {
				return 0;
			} else if (oRatioNode == null && m_oRatioNode != null) {
				return 1;
			} else if (oRatioNode != null && m_oRatioNode == null) {
				return -1;
			} else {
				return m_oRatioNode.compareTo(oRatioNode);
			}
		} else { 
			throw new IllegalArgumentException();
		}
    }
    
    /**
     * Boolean nodes are shown with localized True or False texts. Any case that yields no value
     * becomes the localized "undefined" text, and all other nodes use the node's formatted string.
     */
    public String toString() {
		if (m_oRatioNode != null) {
		    if (m_oRatioNode.isBoolean()) {
		        Boolean b = null;
		        try {
		            // A cannot-calculate failure is ignored on purpose and leaves b null. The
		            // other two failures are logged, and all three cases end in the "undefined"
		            // text.
		            b = m_oRatioNode.getBooleanValue(false);
		        } catch (ABOCannotCalculateException e) {
		        } catch (ABOValueTypeMismatchException e) {
		            ADebug.printStackTrace(e);
		        } catch (ABOValueOutOfRangeException e) {
		            ADebug.printStackTrace(e);
		        }
		        if (b == null) {
		        	return m_searchDialogInput.getRessourceBundle().getString("BOSEARCH_SEARCH_RESULT_TABLE_PANEL.undefined.TBI");
		        } else {
		            return b.booleanValue() ?
							m_searchDialogInput.getRessourceBundle().getString("BOSEARCH_SEARCH_RESULT_TABLE_PANEL.True.TBI") :
		                    m_searchDialogInput.getRessourceBundle().getString("BOSEARCH_SEARCH_RESULT_TABLE_PANEL.False.TBI");
		        }
		    }
		   	return m_oRatioNode.getFormattedStringValue(false, false);
		} else {
			return "";
		}
    }

}
