/*
 * Adapts a report context to the IReportData interface used by output generators. Property
 * lookups, the selected file and output file names are forwarded to the context, and picture
 * queries are forwarded to AArisImageAccessor. The font location, EMF frame size and logger are
 * resolved locally. One property name is answered from the server configuration instead of the
 * context.
 */
package com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context;

import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AArisImageAccessor;
import com.quadetro.aris.server.bl.logic.webreport.plugins.IReportPlugin;
import com.quadetro.aris.server.bl.logic.webreport.scriptinterface.IReportContext;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;
import com.quadetro.framework.graphics.publicinterface.metafiles.AMetafileFormatException;
import com.quadetro.report.output.IReportData;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IEventData;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.report.output.logging.IOutputObjLogger;
import com.quadetro.utils.logging.ALogger;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class AReportData implements IReportData {

    private IReportContext m_ReportContext;

    public AReportData(IReportContext reportContext) {
        m_ReportContext = reportContext;
    }

    /**
     * Returns the shared static output logger, the same one used for the severe messages below.
     */
    @Override
    public ALogger getLogger() {
        return IOutputObjLogger.Logger;
    }

    public Object getProperty(String name) {
        // Answers "true" when the server's document conversion option equals "oo" ignoring case
        // and null otherwise, without consulting the context.
        if ("UseOpenOfficeConversion".equals(name)) {
            return "oo".equalsIgnoreCase(AArisServerCfgReader.theInstance().getReportDocConversionOptions()) ? "true" : null;
        }
        return m_ReportContext.getProperty(name);
    }

    public String getSelectedFile() {
        return m_ReportContext.getSelectedFile();
    }

    public void addOutputFileName(String sName) {
        m_ReportContext.addOutputFileName(sName);
    }

    /**
     * Chooses the font directory. When the report plugin requests system fonts, the JDK-internal
     * FontManager.getFontPath(true) is called by reflection. A result shorter than 5 characters,
     * or any of the four reflection failures, falls back to the Fonts folder under the SystemRoot
     * environment variable. Without that flag, the server's own font directory is returned.
     */
    public String getFontLocation() {
        IReportPlugin plugin= AServerRuntime.theInstance().getPluginManager().getPlugin(IReportPlugin.class);
        if (plugin.useSystemFontDir()) {
            try {
                Class fmClass = Class.forName("sun.font.FontManager");
                Method getFontPath = fmClass.getDeclaredMethod("getFontPath", new Class[]{boolean.class});
                // The receiver is null because getFontPath is a static method; the boolean
                // argument is passed boxed.
                Object result = getFontPath.invoke(null, new Object[]{Boolean.TRUE});
                String name = result.toString();
                if (name != null && name.length() >= 5)
                    return name;
            } catch (ClassNotFoundException e) {
                IOutputObjLogger.Logger.severe(e, "getFontLocation() failed.");
            } catch (NoSuchMethodException e) {
                IOutputObjLogger.Logger.severe(e, "getFontLocation() failed.");
            } catch (IllegalAccessException e) {
                IOutputObjLogger.Logger.severe(e, "getFontLocation() failed.");
            } catch (InvocationTargetException e) {
                IOutputObjLogger.Logger.severe(e, "getFontLocation() failed.");
            }
            // If SystemRoot is unset, getenv returns null and File treats "Fonts" as a path
            // relative to the working directory.
            return new File(System.getenv("SystemRoot"), "Fonts").getAbsolutePath();
        }
        return AServerPath.getFontDir();
    }

    /**
     * Parses the EMF bytes and returns the metafile frame rectangle, or null when parsing failed.
     */
    public Rectangle getMetafileSize(byte[] aEMF) {
        AEnhMetafile emf = BytesToEMF(aEMF);
        if (emf != null)
            return emf.getFrame();
        return null;
    }

    /**
     * Returns null after logging at severe level when the bytes are not a valid metafile or
     * reading fails. A null array throws NullPointerException from the stream constructor, which
     * is not caught here.
     */
    private static AEnhMetafile BytesToEMF(byte[] emf) {
        AEnhMetafile result = null;
        try {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(emf);
            result = new AEnhMetafile(inputStream);
            inputStream.close();
        } catch (AMetafileFormatException e) {
            IOutputObjLogger.Logger.severe(e, "BytesToEMF failed");
        } catch (IOException e) {
            IOutputObjLogger.Logger.severe(e, "BytesToEMF failed");
        }
        return result;
    }

    /**
     * This and the remaining picture methods delegate to the static AArisImageAccessor, passing
     * their arguments through unchanged.
     */
    @Override
    public byte[][] getAsBytes(IPicture arisPicture, int format, int iWidth, String sFormat) throws AOutputObjectException {
        return AArisImageAccessor.getAsBytes(arisPicture, format, iWidth, sFormat);
    }

    @Override
    public byte[][] getAsOneImage(IPicture arisPicture, int format, int iWidth, String sFormat) throws AOutputObjectException {
        return AArisImageAccessor.getAsOneImage(arisPicture, format, iWidth, sFormat);
    }

    @Override
    public boolean saveAs(IPicture arisPicture, File file, String format, String colorRestriction) throws AOutputObjectException {
        return AArisImageAccessor.saveAs(arisPicture, file, format, colorRestriction);

    }

    @Override
    public Point getSizeLometric(IPicture arisPicture) {
        return AArisImageAccessor.getSizeLOMETRIC(arisPicture);
    }

    @Override
    public int getEventCount(IPicture arisPicture) {
        return AArisImageAccessor.getEventCount(arisPicture);
    }

    @Override
    public IEventData getEventData(IPicture arisPicture, int iPosition) {
        return AArisImageAccessor.getEventData(arisPicture, iPosition);
    }

    @Override
    public double getZoom(IPicture arisPicture) {
        return AArisImageAccessor.getZoom(arisPicture);
    }

    @Override
    public void setZoom(IPicture arisPicture, double zoom) {
        AArisImageAccessor.setZoom(arisPicture, zoom);
    }
}
