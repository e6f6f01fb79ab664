package com.quadetro.aris.client.common.gui.controls.aris.house;

import com.quadetro.aris.client.common.gui.AKeyListenerList;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Liste der Modelltypen; Tastaturbedienung kommt aus AKeyListenerList
 */
@SuppressWarnings("serial")
public class AModelList
		extends AKeyListenerList
		implements ListSelectionListener
{
	
	private IArisHousePanel	m_aNewModelPanel;
	
	/**
	 * Single selection makes getSelectedValue the only value handed to the panel. The list listens
	 * to itself, so every finished selection change reaches the panel.
	 */
	public AModelList(IArisHousePanel moNewModelPanel)
	{
		super();
		
		m_aNewModelPanel = moNewModelPanel;
		
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		addListSelectionListener(this);
		setVisibleRowCount(4);
		setCellRenderer(new GUITesterCellRenderer());
	}
	
	/**
	 * Setzt für jede Zelle einen Komponentennamen aus der Modelltypnummer
	 */
	private class GUITesterCellRenderer 
		extends DefaultListCellRenderer 
	{
			
		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
				boolean cellHasFocus) 
		{
			Component component = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			if (component != null)
			{
				// Every model element must be an AListBoxEntry, or this cast fails. The name for
				// ModelTypeNum 5 is GUITESTID_MODELTYPE_5.
				AListBoxEntry o = (AListBoxEntry) AModelList.this.getModel().getElementAt(index);
            	component.setName("GUITESTID_MODELTYPE_" + String.valueOf(o.m_mtt.ModelTypeNum));
			}
			return component;
		}
	}
		
	/**
	 * Ruft getSelectedValue() auf und gibt den selektierten Wert nur zurück,
	 * wenn Elemente in der List vorhanden sind
	 */
	public Object getSelectedValueSafe()
	{
		// An empty model yields null without consulting the selection at all.
		if (getModel().getSize()==0) 
			return null;
		else
			return getSelectedValue();
	}
	
	/**
	 * Methode implementiert um "event" auf die Änderung der Listen GUI
	 */
	@Override
	public void valueChanged ( ListSelectionEvent event )
	{
		// Wenn die Auswahlveränderung vorbei ist
		if (!event.getValueIsAdjusting())
		{
			// Runs only once the selection has stopped adjusting. The panel gets null when nothing
			// is selected or the list is empty.
			m_aNewModelPanel.reactOfSelectedListItem(getSelectedValueSafe());
		}
	}

	/**
	 * Die Methode liefert die ID der selektierten Modelle in der Liste zurück
	 * @return -1 wenn kein Modell selektiert ist/die Treffermenge leer ist<br>
	 *         sonst die Modell-ID (ModelTypeNum)
	 */
	public int getSelectedModelType()
	{
		// -1 stands for no selection or an empty list.
		int iModelNum = -1;
		
		Object object = getSelectedValueSafe();
		
		if ( object != null )
		{
			iModelNum = ((AListBoxEntry)object).m_mtt.ModelTypeNum;
		}
		
		return iModelNum;
	}
	
	public void setSelectedModelType(int moType)
	{
		// Does nothing unless the list has entries and moType is not negative. An unknown type
		// leaves the current selection as it is.
		if (getModel().getSize() > 0)
		{
			if (moType >= 0)
			{
				boolean blnFound = false;
				int ctr = 0;
				AListBoxEntry o;
				int size = getModel().getSize();
				while (!blnFound && (ctr < size))
				{
					o = (AListBoxEntry) getModel().getElementAt(ctr);
					if (o.m_mtt.ModelTypeNum==moType)
					{
						// The first matching entry is selected and scrolled into view, and the
						// loop stops there.
						setSelectedValue(o, true);
						blnFound=true;
					}
					else
					{
						ctr++;
					}
				}
			}
		}
	}
}
