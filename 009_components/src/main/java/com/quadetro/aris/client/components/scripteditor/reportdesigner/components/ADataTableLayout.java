/*
 * Layout for the header, body and footer parts of a data table. It turns the grid of cell
 * components into an ADataTableComponentModel tagged with the owning component's table part. It
 * also passes table-wide settings on to all three part layouts. The sibling layouts are reached
 * through the owning ADataTableComponent's data table and cached on first lookup, so that data
 * table must be reachable whenever a setter runs. It also measures the height above the last row
 * and the minimum height the last row's components need.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.components;

import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.ADataTableComponentModel;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.AStaticTable;
import com.quadetro.reportdesigner.client.gui.components.AStaticTableLayout;
import com.quadetro.reportdesigner.common.IStaticTableContent;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;

public class ADataTableLayout
    extends AStaticTableLayout {		
	
	/**
	 * Owning component; it supplies the table part for new models and the data table used to find
	 * the sibling layouts.
	 */
	private ADataTableComponent m_dataTableComponent;
	private ADataTable m_dataTable;
	/**
	 * Lazily cached layouts of the three table parts; a null entry is looked up again on the next
	 * call, but a found one is never refreshed.
	 */
	private ADataTableLayout m_FooterLayout;
	private ADataTableLayout m_BodyLayout;
	private ADataTableLayout m_HeaderLayout;
	
    public ADataTableLayout(int horizontalAlignment, int verticalAlignment,
            boolean repeatHeaderOnNewPage, short defaultBorderStyle, Color defaultBorderColor, Color defaultBackgroundColor, ADataTableComponent dataTComponent) {
        super(horizontalAlignment, verticalAlignment, repeatHeaderOnNewPage,
        		defaultBorderStyle, defaultBorderColor, defaultBackgroundColor);
        m_dataTableComponent = dataTComponent;
    }

	/* (non-Javadoc)
	 * @see com.quadetro.reportdesigner.client.gui.components.AStaticTableLayout#getModel()
	 */
	@Override
	public ADataTableComponentModel getModel() {
        // Starts from an empty model with the current sizes, then copies content and cell
        // properties for each occupied cell; cells without a component are left unset in the
        // model.
        ADataTableComponentModel model = createModel();

        if (m_RowHeights != null
        		&& m_ColumnWidths != null) {
            for (int row = 0; row < m_RowHeights.size(); row++) {
                for (int col = 0; col < m_ColumnWidths.size(); col++) {
                	Component comp = getComponent(row, col);
                	IStaticTableContent content = null;
                	if (comp != null) {
                		// A nested table gives its own model; any other component is treated as
                		// text, and the document of the editor component at that cell serves as
                		// the content.
                		if (comp instanceof AStaticTable) {
                			content = ((AStaticTable)comp).getModel();
                		} else {
                			content = (IStaticTableContent) ((AReportTextPane)getEditorComponent(row, col)).getDocument();
                		}
                		model.setContent(row, col, content);
                		model.setCellProperties(row, col, getCellProperties(row, col));
                	}
                }
            }
        }

        return model;
	}
	
    @Override
    protected ADataTableComponentModel createModel() {
        // Same settings as the base model, plus the owning component's table part.
        ADataTableComponentModel model = new ADataTableComponentModel(m_RowHeights,
        												m_ColumnWidths,
														m_RepeatHeaderOnNewPage,
														m_DefaultBorderStyle,
														m_DefaultBorderColor,
														m_DefaultBackgroundColor,
														m_MaxWidth,
														m_dataTableComponent.getTablePart());
        return model;
    }
    
    // The table settings are applied to the header, body and footer layouts of the data table alike
    @Override
    public void setRepeatHeaderOnNewPage(boolean repeatHeaderOnNewPage) {
		// A part that does not exist is skipped; this layout itself changes only when a lookup
		// returns it as one of the three parts.
		if (getHeaderLayout() != null)
			getHeaderLayout().setThisRepeatHeaderOnNewPage(repeatHeaderOnNewPage);
		if (getBodyLayout() != null)
			getBodyLayout().setThisRepeatHeaderOnNewPage(repeatHeaderOnNewPage);
		if (getFooterLayout() != null)
			getFooterLayout().setThisRepeatHeaderOnNewPage(repeatHeaderOnNewPage);
    }
    
    /**
     * Calls the base setter directly, because calling the public override on a sibling would pass
     * the value on to all three parts again instead of setting just that one.
     */
    private void setThisRepeatHeaderOnNewPage(boolean repeatHeaderOnNewPage) {
    	super.setRepeatHeaderOnNewPage(repeatHeaderOnNewPage);
    }
    
	/* (non-Javadoc)
	 * @see com.quadetro.reportdesigner.client.gui.components.AStaticTableLayout#setDefaultBorderStyle(short)
	 */
	@Override
	public void setDefaultBorderStyle(short defaultBorderStyle) {
		if (getHeaderLayout() != null)
			getHeaderLayout().setThisDefaultBorderStyle(defaultBorderStyle);
		if (getBodyLayout() != null)
			getBodyLayout().setThisDefaultBorderStyle(defaultBorderStyle);
		if (getFooterLayout() != null)
			getFooterLayout().setThisDefaultBorderStyle(defaultBorderStyle);
	}

	private void setThisDefaultBorderStyle(short defaultBorderStyle) {
		super.setDefaultBorderStyle(defaultBorderStyle);
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.reportdesigner.client.gui.components.AStaticTableLayout#setDefaultBorderColor(java.awt.Color)
	 */
	@Override
	public void setDefaultBorderColor(Color defaultBorderColor) {
		if (getHeaderLayout() != null)
			getHeaderLayout().setThisDefaultBorderColor(defaultBorderColor);
		if (getBodyLayout() != null)
			getBodyLayout().setThisDefaultBorderColor(defaultBorderColor);
		if (getFooterLayout() != null)
			getFooterLayout().setThisDefaultBorderColor(defaultBorderColor);
	}

	private void setThisDefaultBorderColor(Color defaultBorderColor) {
		super.setDefaultBorderColor(defaultBorderColor);
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.reportdesigner.client.gui.components.AStaticTableLayout#setDefaultBackgroundColor(java.awt.Color)
	 */
	@Override
	public void setDefaultBackgroundColor(Color defaultBackgroundColor) {
		if (getHeaderLayout() != null)
			getHeaderLayout().setThisDefaultBackgroundColor(defaultBackgroundColor);
		if (getBodyLayout() != null)
			getBodyLayout().setThisDefaultBackgroundColor(defaultBackgroundColor);
		if (getFooterLayout() != null)
			getFooterLayout().setThisDefaultBackgroundColor(defaultBackgroundColor);
	}
	
	private void setThisDefaultBackgroundColor(Color defaultBackgroundColor) {
		super.setDefaultBackgroundColor(defaultBackgroundColor);
	}
	
	/**
	 * Fetched once from the owner and cached; the part getters below call methods on it, so it
	 * must not be null.
	 */
	private ADataTable getDataTable() {
		if (m_dataTable == null)
			m_dataTable = m_dataTableComponent.getDataTable();
		return m_dataTable;	
	}
	
	private ADataTableLayout getHeaderLayout() {
		if (m_HeaderLayout == null && getDataTable().getHeaderTable() != null)
			m_HeaderLayout = getDataTable().getHeaderTable().getLayout();
		return m_HeaderLayout;
	}
	
	private ADataTableLayout getBodyLayout() {
		if (m_BodyLayout == null && getDataTable().getBodyTable() != null)
			m_BodyLayout = getDataTable().getBodyTable().getLayout();
		return m_BodyLayout;
	}
	
	private ADataTableLayout getFooterLayout() {
		if (m_FooterLayout == null && getDataTable().getFooterTable() != null)
			m_FooterLayout = getDataTable().getFooterTable().getLayout();
		return m_FooterLayout;
	}
	
	public int getTableHeightUntilLastRow() {
		if (m_RowHeights != null) {
			// Adds each row height plus the getHgap gap, then removes the last row's height; with
			// rows 20, 30 and 40, a gap of 2 and getRowHeight(2) yielding 40, this gives 96 - 40 =
			// 56.
			int height = 0;
			for (Integer size : m_RowHeights) {
				height += size + getHgap();
			}
			return height - getRowHeight(m_RowHeights.size() - 1);
		} else {
			return 0;
		}
	}
	
	/**
	 * Unlike the method above, this expects the row and column lists to be set and at least one
	 * row to exist; it returns the largest minimum height among the last row's components, or 0
	 * when that row has none.
	 */
	public int getMinimumSizeOfLastRow() {
		int minSize = 0;
		int lastRow = m_RowHeights.size() - 1;
		for (int colIndex = 0; colIndex < m_ColumnWidths.size(); colIndex++) {
            // Cells are found in the base class component map by the key built from row and
            // column.
            String key = createKey(lastRow, colIndex);
            Component comp = m_ComponentMap.get(key);
            if (comp != null) {
            	minSize = Math.max(comp.getMinimumSize().height, minSize);
            }
		}
		return minSize;
	}
}
