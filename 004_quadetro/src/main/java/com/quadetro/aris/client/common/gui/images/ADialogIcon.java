package com.quadetro.aris.client.common.gui.images;

import com.quadetro.aris.client.common.images.AIconBase;

import java.io.IOException;

/**
 * This class represents a gui icon for the aris gui framework. The initialisation is done from the gui resource object
 * using the path parameter, this allows to easily replace the images.
 */
public class ADialogIcon extends AIconBase
{
    /**
     *Creates a new object of this class with the given resource path.
     * @param p_strPath The resource path which points to the image inside the gui resources.
     * @throws IOException
     */
    public ADialogIcon(String p_strPath) throws IOException
    {
        // The path is passed on unchanged; any IOException comes from the AIconBase constructor.
        super(p_strPath);
    }
}
