/*
 * Fills a combo box with connection arrow choices: up to three text entries with the reserved IDs
 * -2, 0 and -1, then one icon entry for each arrow type that every given connection type allows.
 * Each entry carries its arrow ID, so findItem, setSelectedArrow and getSelectedArrow work by ID
 * rather than by position. Icon entries are drawn as Icons and text entries by their toString,
 * both centered by the private renderer. Each icon's height is scaled against the average arrow
 * metafile height and capped at the default height.
 */
package com.quadetro.aris.client.common.gui.controls.aris;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.ACollectionHelper;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Set;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

public class ACxnArrowComboBox extends AComboBox
{
    /**
     * Icon height in pixels at scale 1.0, and the divisor kept when no usable average height
     * exists.
     */
    public static final int DEFAULT_CXN_ARROW_HEIGHT = 17;
	
    public ACxnArrowComboBox(IConnectionMethod cxnBaseMethod, int baseTypeNums[], boolean bThick, 
        String strNoArrow, String strManual, String strDirArrow)
    {
        // The centered renderer is installed before any entries are added.
        this();

        setCxnBaseTypeNums(cxnBaseMethod, baseTypeNums, bThick, strNoArrow, strManual, strDirArrow);
    }
    
    
    public ACxnArrowComboBox()
    {
		setRenderer(new ComboBoxRenderer());
    }

	public void setCxnBaseTypeNums(IConnectionMethod cxnBaseMethod, int baseTypeNums[], boolean bThick, 
        String strNoArrow, String strManual, String strDirArrow)
	{
		// Clearing first makes repeated calls replace the list rather than extend it.
		removeAllItems();
      
		// Each text item is inserted at index 0, so the final order is strDirArrow (-1), strManual
		// (0), strNoArrow (-2), followed by the icons; a null string leaves its entry out.
		addTextItem(-2, strNoArrow);
		addTextItem(0, strManual);
        addTextItem(-1, strDirArrow);

		// only the arrow types allowed for all of the given connection types
		int[] iCnxArrows = calculatePossibleArrows(cxnBaseMethod, baseTypeNums, bThick);
        int maxHeight = 0;
        int sum = 0;
        for(int i=0; i < iCnxArrows.length; i++) {
            // This first pass sums heights over all allowed arrows, including arrow 0, which the
            // second pass skips.
            int h = AMetafileCache.getMetafile((IMethod) cxnBaseMethod,iCnxArrows[i]).getBounds().height;
            maxHeight = Math.max( h, maxHeight );
            sum += h;
        }
        // icons are scaled relative to the average arrow height
        int avgHeight = DEFAULT_CXN_ARROW_HEIGHT;
        // With no arrows, or only zero heights, the default 17 stays as divisor, so no division by
        // zero occurs.
        if (iCnxArrows.length > 0 && sum > 0) 
            avgHeight = sum / iCnxArrows.length;
        for(int i=0; i < iCnxArrows.length; i++) {
            // ID 0 belongs to the strManual text entry, so no icon entry is added for it.
            if (iCnxArrows[i] == 0) continue;
            int h = AMetafileCache.getMetafile((IMethod) cxnBaseMethod,iCnxArrows[i]).getBounds().height;
            // Example: heights 10, 20 and 30 give avgHeight 20 and scales 0.5, 1.0 and 1.5; the
            // last is capped at 1.0, so the icons are 8, 17 and 17 pixels high.
            float f = (float)h / (float)avgHeight ;
            addItem( new AIconComboEntry((IMethod) cxnBaseMethod, iCnxArrows[i], bThick, Math.min( f, 1.0f ) ) );
		}
	}

	
	/**
	 * If no entry has this ID, the current selection stays and a debug line is logged.
	 */
	public void setSelectedArrow(int iCxnArrowID)
	{
		int iIndex = findItem(iCxnArrowID);
		if (-1 != iIndex)
			setSelectedIndex(iIndex);
		else
		{
			ADebug.println("ACxnArrowComboBox - could not find the wanted value in the ComboBoxModel");
			// do nothing - the selection is not changed
		}
	}
	
	
	public int getSelectedArrow()
	{
		// Every entry this class adds is a subclass of AAbstractComboEntry, which the cast relies
		// on.
		AAbstractComboEntry entry = (AAbstractComboEntry) getModel().getSelectedItem();
		return entry.getArrow();		
	}

    public Integer getArrowFromIndex(int index) {
        // finds a value by its position in the combo box / ComboBoxModel
		// returns null if index too high
		AAbstractComboEntry entry = (AAbstractComboEntry) getModel().getElementAt(index);
		if (null != entry) 
            return new Integer(entry.getArrow());
        ADebug.println("ACxnArrowComboBox - could not find the wanted index in the ComboBoxModel");
        return null;
    }
    
	/**
	 * An existing entry with the same ID is removed first, so calling this again replaces that
	 * entry instead of adding a second one.
	 */
	public void addTextItem(int iCxnArrow, String strItemToAdd)
	{
		// adds the TextItem to the front of the combo box
		if (null != strItemToAdd)
		{
			removeItem(iCxnArrow);
			insertItemAt(new AStringComboEntry(iCxnArrow, strItemToAdd), 0);
		}
	}	
	
	
	/**
	 * Removes only the first entry with this ID; it does nothing when none matches.
	 */
	public void removeItem(int iCxnArrow)
    {
		int iCBPos = findItem(iCxnArrow);
		if (-1 != iCBPos)
			removeItemAt(iCBPos);
    }
	
	
	/**
	 * A linear scan from index 0, so the first matching entry wins.
	 */
	public int findItem(int iCxnArrow)
	{
		// returns -1 if we couldn't find the wanted value
        int iCBPos = -1;
        
        for (int i = 0; i < getItemCount(); i++)
		{
            Integer value = getArrowFromIndex(i);
            if (null != value && value.intValue() == iCxnArrow)
            {
                iCBPos = i;
                break;
            }
		}
		return iCBPos;
	}
	
	
	/**
	 * Starts with the arrows allowed for the first type and keeps only those also allowed for each
	 * further type; for example, {1,2,3} and {2,3,4} yield {2,3}. An empty type array gives an
	 * empty result.
	 */
	private int[] calculatePossibleArrows(IConnectionMethod cxnBaseMethod, int baseTypeNums[],
										  boolean bThick)
	{
		if (baseTypeNums.length == 0)
			return new int[0];
		else
		{
			Set typeSet = AArrayConverter.getSet(cxnBaseMethod.getAllowedCxnArrows(baseTypeNums[0],
																				bThick));
			for (int i=1; i < baseTypeNums.length; i++)
			{
				typeSet.retainAll(
					AArrayConverter.getSet(cxnBaseMethod.getAllowedCxnArrows(baseTypeNums[i], bThick)));
			}
			return ACollectionHelper.integersToArray(typeSet);		
		}
	}
	
	
/**
 * 	Represents an entry of the combo box, depending on its type to be drawn all
 *  needed functions have to be implemented in the subclasses. The AAbstractComboEntry
 *  remembers the icons ID for later processing.
 */
	private abstract class AAbstractComboEntry
	{
		/**
		 * The ID used for lookup and returned by getSelectedArrow; -2, 0 and -1 mark the text
		 * entries.
		 */
		private final int m_arrow;
		
		public AAbstractComboEntry(int arrow)
		{
			m_arrow = arrow;
		}
	
		public int getArrow()  { return m_arrow; }
	}
	
/**
 *  	Represents a single icon entry of the combo box.
 */
	private class AIconComboEntry extends AAbstractComboEntry implements Icon
	{
		private final Icon m_icon;
        private IMethod m_Method;
	
		public AIconComboEntry(IMethod cxnBaseMethod, int arrow, boolean bThick, float scale)
		{
			super(arrow);
            // This must be assigned before createImageIcon runs, because that method reads
            // m_Method.
            m_Method = cxnBaseMethod;
			m_icon = createImageIcon(arrow, bThick, scale);
		}
        
		public int getIconHeight()
		{ 
			return m_icon.getIconHeight();
		}

		public int getIconWidth()
		{ 
			return m_icon.getIconWidth();
		}

		/**
		 * DefaultListCellRenderer shows Icon values as icons, so this entry is drawn through the
		 * delegated image.
		 */
		public void paintIcon(Component component, Graphics graphics, int x, int y)
		{
			m_icon.paintIcon(component, graphics, x, y);
		}
        private ImageIcon createImageIcon(int arrow, boolean bThick, float f)
        {
            AArisMetafile metafile = (AArisMetafile)  AMetafileCache.getMetafile(m_Method, arrow);
    
            if (metafile != null) 
            {
                // Width is fixed at 50, and height is the default 17 scaled by f and truncated to
                // int.
                Dimension size = new Dimension(50 ,(int)(DEFAULT_CXN_ARROW_HEIGHT * f ));
                return new ImageIcon(metafile.getCnxIcon(size, bThick));
            }
            else 
            {
                ADebug.println("AImageComboBox: Couldn't find file for AMF-Icon-Generation: " + arrow); 
                return null;
            }
        }
    
	}
	
/**
 *  	Represents a single text entry of the combo box.
 */	
	private class AStringComboEntry extends AAbstractComboEntry
	{
		private final String m_string;
		
		public AStringComboEntry(int arrow, String stringToDisplay)
		{
			super(arrow);
			m_string = stringToDisplay;
		}
		
		/**
		 * DefaultListCellRenderer shows values that are not Icons by their toString, so this
		 * string is the visible label.
		 */
		public String toString()
		{
			return m_string;
		}
	}

/**
 * 	Renders the combo box entries centered.
 */
    private static class ComboBoxRenderer extends DefaultListCellRenderer // extends of JLabel
	{
        public ComboBoxRenderer()
        {
            // Opaque, so the label paints its background, including the selection color.
            setOpaque(true);
            setHorizontalAlignment(SwingConstants.CENTER);
            setVerticalAlignment(SwingConstants.CENTER);
        }
	}
}
