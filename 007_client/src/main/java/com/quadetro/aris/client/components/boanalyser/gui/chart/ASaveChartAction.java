/*
 * A Swing action that asks for an image file in a save dialog and passes its absolute path to the
 * frame's chart viewer. The filter shows folders and files ending in the listed image suffixes;
 * the chosen name's suffix is not checked or added here.
 */
package com.quadetro.aris.client.components.boanalyser.gui.chart;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.components.boanalyser.resources.AResourceFactory;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class ASaveChartAction extends AbstractAction {
    private AChartFrame m_frame;
    private String m_actionText;

    /**
     * Matched regardless of case, because accept lowercases the path first.
     */
    public static final String PNG_FILE_SUFFIX = ".png";
    public static final String JPG_FILE_SUFFIX = ".jpg";
    public static final String JPEG_FILE_SUFFIX = ".jpeg";
    public static final String GIF_FILE_SUFFIX = ".gif";
    public static final String WBMP_FILE_SUFFIX = ".wbmp";
    public static final String WMP_FILE_SUFFIX = ".wmp";
    public static final String BMP_FILE_SUFFIX = ".bmp";

    public ASaveChartAction(AChartFrame frame, String actionText) {
        super();
        m_frame = frame;
        m_actionText = actionText;
        init();
    }

    /**
     * m_actionText is a bundle key, so the label follows the interface locale.
     */
    public void init() {
        this.putValue(AbstractAction.NAME, getBundle().getString(m_actionText));
    }

    /**
     * Nothing happens if the dialog is cancelled or the frame has no viewer. One key supplies the
     * dialog title, the approve button text and its mnemonic.
     */
    public void actionPerformed(ActionEvent e) {
        File file = chooseFile("ID_SAVECHART.Save.BTN");
        if (file != null) {
            AChartViewer viewer = m_frame.getChartViewer();
            if (viewer != null) {
                viewer.saveChart(file.getAbsolutePath());
            }
        }
    }

    private static IResourceBundle getBundle() {
        return AResourceFactory.getBundle(ALocale.getInterfaceLocale(null));
    }

    private File chooseFile(String btnKey) {
        AFileChooser fileChooser = new AFileChooser();
        FileFilter fileFilter = new FileFilter() {
            public boolean accept(File pathname) {
                // Lowercasing lets names such as CHART.PNG pass the filter.
                String path = pathname.getPath().toLowerCase();
                return pathname.isDirectory()
                        || (path.endsWith(PNG_FILE_SUFFIX)
                        || path.endsWith(JPG_FILE_SUFFIX)
                        || path.endsWith(JPEG_FILE_SUFFIX)
                        || path.endsWith(GIF_FILE_SUFFIX)
                        || path.endsWith(WBMP_FILE_SUFFIX)
                        || path.endsWith(WMP_FILE_SUFFIX)
                        || path.endsWith(BMP_FILE_SUFFIX));
            }

            public String getDescription() {
                return "*" + PNG_FILE_SUFFIX + "," + "*" + JPG_FILE_SUFFIX + "," + "*" + JPEG_FILE_SUFFIX + "," + "*" +
                        GIF_FILE_SUFFIX + "," + "*" + WBMP_FILE_SUFFIX + "," + "*" + WMP_FILE_SUFFIX + "," + "*" +
                        BMP_FILE_SUFFIX;
            }
        };

        fileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
        fileChooser.setDialogTitle(getBundle().getString(btnKey));
        fileChooser.setApproveButtonMnemonic(getBundle().getMnemonic(btnKey));
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // With the accept-all filter removed, only the image filter can be chosen.
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.setFileFilter(fileFilter);

        if (fileChooser.showDialog(m_frame, getBundle().getString(btnKey)) ==
                JFileChooser.APPROVE_OPTION) {
            File file = fileChooser.getSelectedFile();
            return file;
        }
        return null;
    }

}
