package com.quadetro.aris.client.common.olejni;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

/**
 * Transfer class for creating and modifying OLE objects.
 */
public class AComAccess
{
    /**
     * Sizes are stored separately from the byte arrays and are not checked against their lengths.
     */
    private int m_BLOBSize = 0;
    private int m_WMFSize = 0;
    private int m_WMFLeft = 0;
    private int m_WMFRight = 0;
    private int m_WMFTop = 0;
    private int m_WMFBottom = 0;

    private byte[] m_BLOB = null;
    private byte[] m_WMF = null;

    /**
     * The default link is empty, not null; the three-argument constructor stores whatever is
     * passed.
     */
    private String m_Link = "";

    public AComAccess()
    {
    }

    /**
     * WMF data stays null and its bounds stay zero until set.
     */
    public AComAccess(byte p_BLOB[], int p_BLOBSize, String p_Link)
    {
        this();
        m_BLOB = p_BLOB;
        m_BLOBSize = p_BLOBSize;
        m_Link = p_Link;
    }

    public byte[] getBLOB()
    {
        return m_BLOB;
    }

    public byte[] getWMF()
    {
        return m_WMF;
    }

    public int getBLOBSize()
    {
        return m_BLOBSize;
    }

    public int getWMFSize()
    {
        return m_WMFSize;
    }

    public int getWMFLeft()
    {
        return m_WMFLeft;
    }

    public int getWMFRight()
    {
        return m_WMFRight;
    }

    public int getWMFTop()
    {
        return m_WMFTop;
    }

    public int getWMFBottom()
    {
        return m_WMFBottom;
    }

    public String getLink()
    {
        return m_Link;
    }

    public void setBLOB(byte p_BLOB[])
    {
        m_BLOB = p_BLOB;
    }

    public void setWMF(byte p_WMF[])
    {
        m_WMF = p_WMF;
    }

    public void setBLOBSize(int BLOBSize)
    {
        m_BLOBSize = BLOBSize;
    }

    public void setWMFSize(int WMFSize)
    {
        m_WMFSize = WMFSize;
    }

    public void setWMFLeft(int WMFLeft)
    {
        m_WMFLeft = WMFLeft;
    }

    public void setWMFRight(int WMFRight)
    {
        m_WMFRight = WMFRight;
    }

    public void setWMFTop(int WMFTop)
    {
        m_WMFTop = WMFTop;
    }

    public void setWMFBottom(int WMFBottom)
    {
        m_WMFBottom = WMFBottom;
    }

    public int CreateOLEObject()
    {
        // This object itself is passed, so all fields must be set before the call.
        return AWinAPIAccess.CreateOLEObject(this);
    }

    public int ModifyOLEObject()
    {
        return AWinAPIAccess.ModifyOLEObject(this);
    }

    /**
     * Returns true if the status indicates an error.
     * 
     * @param status
     * @return
     */
    public static boolean isError(int status)
    {
        // Status 0 means success and 1 means cancel. Any other value, including -1, is an error.
        return !isSuccessful(status) && !isCanceled(status);
    }

    /**
     * Returns true if the status indicates success.
     * 
     * @param status
     * @return
     */
    public static boolean isSuccessful(int status)
    {
        return status == 0;
    }

    /**
     * Returns true if the status indicates user cancel.
     * 
     * @param status
     * @return
     */
    public static boolean isCanceled(int status)
    {
        return status == 1;
    }

    /**
     * Returns the translated error message for the given status code.
     * 
     * @param errorCode the error code
     * @param locale the locale for the translated message
     * @return the translated error message
     */
    public static String getErrorMessage(int errorCode, Locale locale)
    {
        // Success and cancel have no message, so null is returned.
        if (!isError(errorCode))
        {
            return null;
        }

        String messageId;
        switch (errorCode)
        {
            // Only codes 2 and 3 have their own key, e.g. "COMACCESSERROR_2.STR". Every other
            // error code uses the UNKNOWN key.
            case 2: // fall through
            case 3: // fall through
                messageId = "COMACCESSERROR_" + errorCode + ".STR";
                break;
            default:
                messageId = "COMACCESSERROR_UNKNOWN.STR";
        }

        return getBundle(locale).getString(messageId);
    }

    /**
     * Returns the resource bundle for the given locale
     * 
     * @param locale
     * @return the resource bundle for the given locale
     */
    private static IResourceBundle getBundle(Locale locale)
    {
        return ACommonBundle.getBundle(locale);
    }

    /**
     * Creates or modifies an OLE object. 
     * A progress indicator is shown while this call runs.
     * 
     * @param frame parent frame (dialog)
     * @param locale locale for the progress indicator
     * @param p_comacc The data structure containing the OLE data an the link.
     * @param create <code>true</code> create OLE object, <code>false</code> modify OLE object
     * @return the call status; can be {@link #isSuccessful(int) successful}, {@link #isCanceled(int) canceled}
     * or an {@link #isError(int) error}.
     */
    public static int CreateOrModifyOLEObject(Frame frame, Locale locale, final AComAccess p_comacc, final boolean create)
    {
        // A one-element array lets the anonymous Runnable hand back its result. If the call
        // throws, -1 remains; isError treats it as an error and getErrorMessage maps it to the
        // unknown message.
        final int[] status = { -1 };
        String title = getBundle(locale).getString("EDITOLE.Title.DBT");
        String msg = getBundle(locale).getString("EDITOLE.Text.DBI");

        new AProgressDialog(frame, null, title, msg, 100, false, false).startTaskAndWait(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    status[0] = create ? p_comacc.CreateOLEObject() : p_comacc.ModifyOLEObject();
                }
                catch (Throwable e)
                {
                    ADebug.printStackTrace(e);
                }
            }
        });

        // The status is read only after startTaskAndWait returns.
        return status[0];
    }

}
