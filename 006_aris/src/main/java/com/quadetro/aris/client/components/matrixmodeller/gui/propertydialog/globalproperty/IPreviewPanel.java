package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty;

import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;

import javax.swing.JComponent;

/**
 * Panel that shows a preview depending on the header alignment and orientation.
 */
interface IPreviewPanel
{

    /**
     * Updates the preview based on the given parameters.
     * @param alignment header alignment
     * @param orientation header orientation
     */
    public void update(MatrixHeaderAlignment alignment, MatrixHeaderOrientation orientation);


    /**
     * @return the component containing the preview.
     */
    public JComponent getPanel();

}
