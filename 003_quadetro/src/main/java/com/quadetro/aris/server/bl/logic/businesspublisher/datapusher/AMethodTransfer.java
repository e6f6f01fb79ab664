/*
 * Gathers what the publisher needs about the method and sends it to a loader server over CORBA:
 * the method data and checksum, the filter and method extension configuration, and method
 * properties files per locale. The constructor loads the data and configuration once and sets
 * m_bLoaded only if every step succeeded; transferMethod refuses to run otherwise. Properties
 * files are collected and the transfer object resolved anew on each transferMethod call.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPMethodTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPMethodTransferHelper;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPMethodProperties;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPMethodTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VGUID;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.filter.AFilterList;
import com.quadetro.aris.common.config.filter.IFilterData;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.corba.ANameServiceClient;
import com.quadetro.aris.common.corba.AOrb;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.bl.logic.businesspublisher.ABPLogger;
import com.quadetro.aris.server.bl.logic.businesspublisher.util.ACorbaLocHelper;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.config.IConfigurationProvider;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.methodimpl.logic.ALocaleProviderFactory;
import com.quadetro.aris.server.methodimpl.logic.ATransferMethodCreator;
import com.quadetro.aris.server.methodimpl.logic.AWebMethod;
import com.quadetro.utils.compress.AObjectCompress;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import org.omg.CORBA.ORB;

public class AMethodTransfer {
    /**
     * Taken from the web method. It stays null if the constructor stopped early, and getData and
     * getChecksum turn null into an empty array.
     */
    private byte[] m_Data;
    private IFilterData m_FilterData;
    private IMethodExtensionData m_MethodExtensionData;
    private byte[] m_CheckSum;
    private IGUID m_FilterGUID = null;
    private String m_sExportName = "";
    private IGUID m_EvaluationsFilterGUID = null;
    private String m_sLicenseKey = null;
    private Locale[] m_Locales = null;
    /**
     * toVBPMethodPropertiesArray fills this just before getPropertiesAsFile reads it; it is null
     * until then.
     */
    private Locale[] m_availableMethodLocales = null;
    /**
     * True only after the method, the filter and the method extension were all read without error.
     */
    private boolean m_bLoaded = false;

    /**
     * Convenience form with a single locale and no evaluation filter.
     */
    public AMethodTransfer(IGUID filterGUID, String sExportName, String licenseKey, Locale locale, AOEMProfile undlID) {
        this(filterGUID, sExportName, null, licenseKey, new Locale[]{locale}, undlID);
    }


    public AMethodTransfer(IGUID filterGUID, String sExportName, IGUID evalFilterGUID, String licenseKey, Locale[] locales, AOEMProfile oem) {
        super();

        m_FilterGUID = filterGUID;
        m_sExportName = sExportName;
        m_sLicenseKey = licenseKey;
        m_Locales = locales;
        IGUID zeroGUID = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
        // The null GUID is treated like a missing evaluation filter, so in both cases AFilterList
        // receives null.
        if (evalFilterGUID == null || evalFilterGUID.equals(zeroGUID)) {
            m_EvaluationsFilterGUID = null;
        } else {
            m_EvaluationsFilterGUID = evalFilterGUID;
        }

        ATransferMethodCreator crtr = ATransferMethodCreator.theInstance();

        try {
            // An empty locale array is passed, and only the first returned method instance is
            // used.
            IMethodInstance[] methods = AMethodFactory.create(oem).queryEntireMethod(new Locale[0], false);
            if (methods == null) {
                ABPLogger.severe("AMethodTransfer.AMethodTransfer(): no method");
                // Returning here leaves m_bLoaded false and the data fields unset. The catch
                // blocks below have the same effect, because those errors are only logged.
                return;
            }
            AWebMethod wm = crtr.getMethod(oem, methods[0]);
            m_Data = wm.m_Data;
            m_CheckSum = wm.m_CheckSum;

            IConfigurationProvider cfg = AConfigFactory.create();
            AFilterList fltrLst = new AFilterList(m_FilterGUID, m_EvaluationsFilterGUID, null);
            m_FilterData = cfg.getIFilter().getFilter(fltrLst);
            // The method extension is read from the working area archive sequence.
            m_MethodExtensionData = cfg.getIMethodExtension().getMethodExtension(AArchiveSequenceInfo.WORKING_AREA);
            m_bLoaded = true;

        } catch (AMethodException e) {
            ABPLogger.severe("AMethodTransfer.AMethodTransfer():", e);
        } catch (AConfigurationProviderException ce) {
            ABPLogger.severe("AMethodTransfer.AMethodTransfer(): ", ce);
        }
    }


    public IGUID getFilterGUID() {
        return m_FilterGUID;
    }

    public String getExportName() {
        return m_sExportName;
    }

    public IGUID getEvalFilterGUID() {
        return m_EvaluationsFilterGUID;
    }

    public Locale[] getLocales() {
        return m_Locales;
    }

    public String getLicenseKey() {
        return m_sLicenseKey;
    }

    public void transferMethod(String sLoaderServer)
            throws CreateExportException {
        // Load errors in the constructor are logged, not thrown, so this check is where a failed
        // load reaches the caller.
        if (!m_bLoaded)
            throw new CreateExportException("Method data could not be loaded");
        IBPMethodTransfer transfer = createTransferObject(sLoaderServer);
        VBPMethodTransfer methodtransfer = toVBPMethodTransfer();
        // A null transfer object makes this return without sending anything and without reporting
        // an error.
        if (null != methodtransfer && null != transfer)
            transfer.transferMethod(methodtransfer);
    }

    private VBPMethodTransfer toVBPMethodTransfer() {
        // The filter and method extension objects travel as byte arrays produced by
        // AObjectCompress.zipObject; the properties files travel as raw bytes.
        return new VBPMethodTransfer(getData(),
                getChecksum(),
                toVGUID(getFilterGUID()),
                getExportName(),
                getFilterData(),
                getMethodExtensionData(),
                toVBPMethodPropertiesArray());
    }

    private byte[] getFilterData() {
        return AObjectCompress.zipObject(m_FilterData);
    }

    private byte[] getMethodExtensionData() {
        return AObjectCompress.zipObject(m_MethodExtensionData);
    }

    /**
     * Returns one entry for each requested locale that has a properties file, in request order,
     * then the default properties as the last entry under locale id 0. For requested locales de
     * and en, where only de has a file and a default exists, the result is the de entry followed
     * by the default entry.
     */
    private VBPMethodProperties[] toVBPMethodPropertiesArray() {
        // Must run before any getPropertiesAsFile call, since that method reads this array.
        m_availableMethodLocales = ALocaleProviderFactory.getLocaleProvider().getAvailableLocales();
        ArrayList<VBPMethodProperties> arCORBAMPs = new ArrayList<VBPMethodProperties>();
        VBPMethodProperties defMP = null;
        for (int a = 0; a < m_Locales.length; a++) {
            Locale loc = m_Locales[a];
            int nLocID = ALocaleConverter.getLocaleId(loc);
            byte[] filebytes = getPropertiesAsFile(loc);
            // A locale without properties is left out instead of failing the transfer.
            if (filebytes == null || filebytes.length == 0) {
                continue;
            }
            VBPMethodProperties mp = new VBPMethodProperties(nLocID, filebytes);
            arCORBAMPs.add(mp);
        }
        byte[] defBytes = getPropertiesAsFile(null);
        if (defBytes != null && defBytes.length > 0)
            defMP = new VBPMethodProperties(0, defBytes);
        VBPMethodProperties[] bpMPs;
        if (defMP == null)
            bpMPs = new VBPMethodProperties[arCORBAMPs.size()];
        else
            bpMPs = new VBPMethodProperties[arCORBAMPs.size() + 1];
        int a = 0;

        for (VBPMethodProperties mp : arCORBAMPs) {
            bpMPs[a] = mp;
            ++a;
        }

        if (defMP != null) {
            // Index arCORBAMPs.size() is the slot after the copied entries, reserved when the
            // array was sized one larger above.
            bpMPs[arCORBAMPs.size()] = defMP;
        }

        return bpMPs;
    }

    // Looks up the method properties for the locale, most specific name first,
    // in the bundle's class path and then in the server's method directory.
    private byte[] getPropertiesAsFile(Locale loc) {
        // A null locale accepts every available locale. A requested locale is searched only if it
        // is among the available ones, and with no available locales the result is null.
        for (int a = 0; a < m_availableMethodLocales.length; a++) {
            Locale locEx = m_availableMethodLocales[a];
            if (loc == null || locEx.equals(loc)) {
                InputStream strmIn = null;
                Class clzz = null;
                try {
                    // If the bundle class is absent, neither the class path nor the server
                    // directory is searched.
                    clzz = Class.forName("com.quadetro.arismethod.properties.ARISMethodBundle");
                } catch (ClassNotFoundException cnfe) {
                    clzz = null;
                }
                if (clzz != null) {
                    String sName_default = "ARISMethod";
                    String sName_Language = "";
                    String sName_Country = "";
                    String sName_Locale = "";
                    if (loc != null) {
                        sName_Language = sName_default + "_" + loc.getLanguage();
                        sName_Country = sName_Language + "_" + loc.getCountry();
                        // For de_DE with an empty variant this builds ARISMethod_de_DE_,
                        // ARISMethod_de_DE, ARISMethod_de and ARISMethod, tried in that order.
                        sName_Locale = sName_Country + "_" + loc.getVariant();
                    }
                    String[] asName = {
                            sName_Locale,
                            sName_Country,
                            sName_Language,
                            sName_default
                    };
                    try {
                        for (int i = 0; i < asName.length; i++) {
                            strmIn = clzz.getResourceAsStream(asName[i] + ".properties");
                            if (strmIn != null) {
                                byte[] ba = getStreamAsByteArray(strmIn);
                                // An empty resource counts as missing, and the next, less specific
                                // name is tried.
                                if (ba != null && ba.length > 0) {
                                    return ba;
                                }
                            }
                        }
                    } catch (IOException ioe) {
                        // An I/O error ends the class-path search but still lets the server
                        // directory be searched.
                        ABPLogger.severe("AMethodTransfer.getPropertiesAsFile(): Stream not found", ioe);
                    }

                    // The directory fallback is the method folder under the ARIS home path.
                    String sServerPath = AServerPath.getArisHome() + File.separatorChar + "method";
                    try {
                        for (int i = 0; i < asName.length; i++) {
                            File fl = new File(sServerPath + File.separatorChar + asName[i] + ".properties");
                            if (fl.exists()) {
                                InputStream is = new FileInputStream(fl);
                                byte[] ba = getStreamAsByteArray(is);
                                if (ba != null && ba.length > 0) {
                                    return ba;
                                }
                            }
                        }
                    } catch (IOException ioe) {
                        ABPLogger.severe("AMethodTransfer.getPropertiesAsFile(): file not found", ioe);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Copies the whole stream through a 4096-byte buffer until read reports the end, then closes
     * the input, so the caller's stream is used up and closed.
     */
    private byte[] getStreamAsByteArray(InputStream is) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] bytesBuffer = new byte[4096];
        int nReadBytes = 0;

        while ((nReadBytes = is.read(bytesBuffer)) > 0) {
            os.write(bytesBuffer, 0, nReadBytes);
        }
        is.close();
        os.close();
        return os.toByteArray();
    }

    private byte[] getData() {
        // Never returns null, so the CORBA value always gets an array, even when loading stopped
        // early.
        return m_Data == null ? new byte[0] : m_Data;
    }

    private byte[] getChecksum() {
        return m_CheckSum == null ? new byte[0] : m_CheckSum;
    }

    /**
     * guid must not be null, so m_FilterGUID has to be set whenever a transfer is made.
     */
    private VGUID toVGUID(IGUID guid) {
        return new VGUID(guid.toBytes());
    }

    private IBPMethodTransfer createTransferObject(String sLoaderServer)
            throws CreateExportException {

        ORB orb = AOrb.client().getORB();
        org.omg.CORBA.Object obj = null;
        // Without the name service, the loader's method transfer address is turned straight into
        // an object reference. Otherwise the name service on the loader server is asked for the
        // MethodTransfer entry under the configured prefix.
        if (!ACorbaLocHelper.isUseNameService()) {
            obj = orb.string_to_object(ACorbaLocHelper.getMethodTransferAddress(sLoaderServer));
        } else {
            try {
                ANameServiceClient nameServiceClient =
                        new ANameServiceClient(orb, ACorbaLocHelper.getNameServiceCorbaLoc(sLoaderServer));

                obj = nameServiceClient.resolve(
                        ACorbaLocHelper.getNameServicePrefix()
                                + "/" + "IDSScheer/ARIS71"
                                + "/businesspublisher/"
                                + "MethodTransfer");
            } catch(AException e) {
                ABPLogger.severe("AMethodTransfer.AMethodTransfer():", e);
                // A name-service failure is logged and reported to the caller as a
                // CreateExportException whose message is e.toString().
                throw new CreateExportException(e.toString());
            }
        }
        // narrow returns null for a null reference, which transferMethod treats as nothing to
        // send.
        IBPMethodTransfer transfer = IBPMethodTransferHelper.narrow(obj);
        return transfer;
    }
}
