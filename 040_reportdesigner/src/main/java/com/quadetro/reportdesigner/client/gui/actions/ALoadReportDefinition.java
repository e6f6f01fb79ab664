package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.gui.structure.AReportDesignerPanel;
import com.quadetro.reportdesigner.common.AReportDefinitionModel;
import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Loads a report definition (XML file) into the designer, replacing what it shows.
 */
public class ALoadReportDefinition extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final Locale m_Locale;
	private final AReportDesignerPanel m_Panel;

	public ALoadReportDefinition(Locale locale, AReportDesignerPanel reportDesignerPanel)
	{
		super("Open report definition...");
		m_Locale = locale;
		m_Panel = reportDesignerPanel;
	}

	/**
	 * The factory the parts of the loaded definition are created with.
	 */
	protected AReportComponentModelFactoy createReportDefinitionModel(AReportDefinitionModel reportDefinition)
	{
		return reportDefinition.getReportComponentModelFactory();
	}

	/**
	 * Reads a definition file into the model shown and shows it again.
	 */
	public void load(File file) throws AReportException
	{
		AReportDefinitionModel model = m_Panel.getModel();
		try
		{
			Document doc = new SAXBuilder().build(file);
			model.fromXmlElement(createReportDefinitionModel(model), doc.getRootElement(), m_Locale);
		}
		catch (JDOMException e)
		{
			throw new AReportException(e.getMessage(), e);
		}
		catch (IOException e)
		{
			throw new AReportException(e.getMessage(), e);
		}
		m_Panel.setModel(model);
	}

	public void actionPerformed(ActionEvent e)
	{
		if (m_Panel == null || m_Panel.getModel() == null)
		{
			return;
		}
		JFileChooser chooser = new JFileChooser();
		chooser.setFileFilter(new FileNameExtensionFilter("Report definition (*.xml)", "xml"));
		if (chooser.showOpenDialog(m_Panel) != JFileChooser.APPROVE_OPTION)
		{
			return;
		}
		try
		{
			load(chooser.getSelectedFile());
		}
		catch (AReportException ex)
		{
			JOptionPane.showMessageDialog(m_Panel, ex.getMessage(), (String) getValue(NAME), JOptionPane.ERROR_MESSAGE);
		}
	}
}
