package com.quadetro.reportdesigner.client.gui;

import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.reportdesigner.client.common.APanelRows;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.AIconComponent;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.components.AIconAndRawData;
import com.quadetro.reportdesigner.common.settings.APageAttributes;
import com.quadetro.reportdesigner.common.settings.AReportPageAttributes;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Chooses an image: a file of this computer or an image kept on the server, and whether it gets
 * a place of its own on the page.
 */
public class AInsertImagePanel extends ALayoutablePanel
{
	private static final long serialVersionUID = 1L;
	private static final int IMAGE_DPI = 96;

	protected final IActionHandler m_ActionHandler;
	protected final AIconComponent m_EditImage;
	protected final AReportTextPane m_TextPane;
	protected JFileChooser m_FileChooser;
	protected boolean m_bSomethingChanged;

	private final JRadioButton m_FromFile = new JRadioButton("Image file:", true);
	private final JRadioButton m_FromServer = new JRadioButton("Image on the server:");
	private final JTextField m_File = new JTextField(30);
	private final JButton m_Browse = new JButton("Browse...");
	private final JComboBox<String> m_ServerImages;
	private final JCheckBox m_FixPosition = new JCheckBox("Place on the page (fixed position)");
	private AIconAndRawData m_Image;
	private String m_ImageSource;

	/**
	 * @param editImage the image to replace, null to choose a new one
	 */
	public AInsertImagePanel(IActionHandler actionHandler, AIconComponent editImage, AReportTextPane textPane)
	{
		m_ActionHandler = actionHandler;
		m_EditImage = editImage;
		m_TextPane = textPane;
		List<String> names = actionHandler.getClientInfo() == null ? null : actionHandler.getClientInfo().getServerImageNames();
		m_ServerImages = new JComboBox<String>(names == null ? new String[0] : names.toArray(new String[names.size()]));
		ButtonGroup source = new ButtonGroup();
		source.add(m_FromFile);
		source.add(m_FromServer);
		m_FromServer.setEnabled(m_ServerImages.getItemCount() > 0);

		ARow fileRow = new ARow();
		fileRow.add(0, 1, m_FromFile, AResizing.NONE);
		fileRow.add(1, 1, m_File, AResizing.HORIZONTAL);
		fileRow.add(2, 1, m_Browse, AResizing.NONE);
		add(fileRow);
		APanelRows.addRow(this, m_FromServer);
		ARow serverRow = new ARow();
		serverRow.add(1, 2, m_ServerImages, AResizing.HORIZONTAL);
		add(serverRow);
		APanelRows.addRow(this, m_FixPosition);
		fillGap();
		if (editImage != null)
		{
			m_FixPosition.setSelected(editImage.getLocationMM() != null);
		}

		m_Browse.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (m_FileChooser == null)
				{
					createFileChooser();
				}
				if (m_FileChooser.showOpenDialog(AInsertImagePanel.this) == JFileChooser.APPROVE_OPTION)
				{
					m_File.setText(m_FileChooser.getSelectedFile().getAbsolutePath());
					m_FromFile.setSelected(true);
				}
			}
		});
		m_File.getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e)
			{
				sourceChanged();
			}

			public void removeUpdate(DocumentEvent e)
			{
				sourceChanged();
			}

			public void changedUpdate(DocumentEvent e)
			{
				sourceChanged();
			}
		});
		ActionListener changed = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				sourceChanged();
			}
		};
		m_FromFile.addActionListener(changed);
		m_FromServer.addActionListener(changed);
		m_ServerImages.addActionListener(changed);
		m_FixPosition.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				notifyChanges();
			}
		});
	}

	/**
	 * Creates the chooser of image files.
	 */
	protected void createFileChooser()
	{
		m_FileChooser = new JFileChooser();
		m_FileChooser.setFileFilter(new FileNameExtensionFilter("Images (jpg, gif, png, emf)", "jpg", "jpeg", "gif", "png", "emf"));
	}

	private void sourceChanged()
	{
		m_Image = null;
		m_ImageSource = null;
		notifyChanges();
	}

	/**
	 * Called after each change by the user.
	 */
	protected void notifyChanges()
	{
		m_bSomethingChanged = true;
	}

	private String getImageName()
	{
		if (m_FromServer.isSelected())
		{
			Object name = m_ServerImages.getSelectedItem();
			return name == null ? null : name.toString();
		}
		String path = m_File.getText().trim();
		return path.length() == 0 ? null : new File(path).getName();
	}

	/**
	 * The image chosen, or null if there is none (or it cannot be read).
	 */
	public AIconAndRawData getImage()
	{
		String source = (m_FromServer.isSelected() ? "server:" : "file:") + (m_FromServer.isSelected() ? getImageName() : m_File.getText().trim());
		if (m_Image != null && source.equals(m_ImageSource))
		{
			return m_Image;
		}
		m_Image = null;
		m_ImageSource = source;
		String name = getImageName();
		if (name == null)
		{
			return null;
		}
		int width = m_TextPane != null ? m_TextPane.getMaxWidth() : m_ActionHandler.getActualWidth();
		if (m_FromServer.isSelected())
		{
			m_Image = m_ActionHandler.getClientInfo() == null ? null : m_ActionHandler.getClientInfo().getServerImage(name, width);
		}
		else
		{
			try
			{
				byte[] data = Files.readAllBytes(new File(m_File.getText().trim()).toPath());
				m_Image = new AIconAndRawData(data, width, m_ActionHandler.isEmfFile(name));
			}
			catch (IOException e)
			{
				m_ActionHandler.printStackTrace(e);
			}
			catch (RuntimeException e)
			{
				m_ActionHandler.printStackTrace(e);
			}
		}
		return m_Image;
	}

	public boolean hasFixPosition()
	{
		return m_FixPosition.isSelected();
	}

	/**
	 * Whether an image that can be read is chosen.
	 */
	public boolean isInValidState()
	{
		AIconAndRawData image = getImage();
		return image != null && image.getOriginalIconWidth() > 0;
	}

	/**
	 * The image component for the choice: the edited one with the new image, or a new one.
	 */
	public AIconComponent getIconComponent(AReportTextPane textPane)
	{
		AIconAndRawData image = getImage();
		if (image == null)
		{
			return null;
		}
		String name = getImageName();
		AIconComponent icon;
		if (m_EditImage != null)
		{
			icon = m_EditImage;
			icon.getModel().setName(name);
			icon.getModel().setIconAndRawData(image);
		}
		else
		{
			int width = textPane != null ? textPane.getMaxWidth() : m_ActionHandler.getActualWidth();
			icon = m_FromServer.isSelected()
					? m_ActionHandler.getReportComponentFactory().createServerImageComponent(name, image, width, IMAGE_DPI, m_ActionHandler)
					: m_ActionHandler.getReportComponentFactory().createIconComponent(name, image, width, IMAGE_DPI, m_ActionHandler);
			if (!m_FromServer.isSelected())
			{
				m_ActionHandler.getImageHandler().addImage(name, image);
			}
		}
		if (hasFixPosition() && icon.getLocationMM() == null)
		{
			icon.setImageLocationMM(new Point(0, 0));
		}
		else if (!hasFixPosition())
		{
			icon.setImageLocationMM(null);
		}
		return icon;
	}

	/**
	 * The highest an image in the text may be: the height of the page between the margins.
	 *
	 * @param fixPosition whether the image has a place on the page (it may then take the whole
	 *            height of the text area)
	 */
	public static int getMaxHeigth(AReportTextPane textPane, boolean fixPosition)
	{
		APageAttributes pa = null;
		if (textPane != null)
		{
			AGroup group = AComponentHierarchyHelper.getGroupAncestor(textPane);
			pa = group != null ? group.getPageAttributes() : null;
			IActionHandler handler = textPane.getActionHandler();
			if (pa == null && handler.getReportDefinition() != null && handler.getReportDefinition().getPageProperties() != null)
			{
				pa = handler.getReportDefinition().getPageProperties().getPageAttributes();
			}
		}
		if (pa instanceof AReportPageAttributes)
		{
			AReportPageAttributes rpa = (AReportPageAttributes) pa;
			double height = rpa.isPortrait() ? Math.max(rpa.getWidth(), rpa.getHeight()) : Math.min(rpa.getWidth(), rpa.getHeight());
			double available = height - rpa.getBorderTop() - rpa.getBorderBottom();
			if (!fixPosition)
			{
				available -= APageAttributes.ptsToMM(rpa.getDistHeader() + rpa.getDistFooter());
			}
			return (int) Math.max(10, available);
		}
		return 800;
	}
}
