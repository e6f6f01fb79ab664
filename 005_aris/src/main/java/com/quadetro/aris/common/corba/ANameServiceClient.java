/*
 * Wraps a CORBA CosNaming naming service and resolves, binds, unbinds, lists and prints entries
 * addressed by slash-separated paths. Every constructor ends in the ORB-plus-location one, which
 * narrows the root context once into m_Root; every other method starts its lookup from that root.
 * Paths are turned into NameComponent arrays with empty kinds by parseName and
 * createContextFromName. bind also creates missing intermediate contexts through
 * createOrResolveContext. Naming-service failures are wrapped in AException, while exists and list
 * turn NotFound into a false or empty result.
 */
package com.quadetro.aris.common.corba;

import com.quadetro.aris.common.AException;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingHolder;
import org.omg.CosNaming.BindingIterator;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.NotFound;

public class ANameServiceClient {

    /**
     * Site paths build on CTX_ARIS, e.g. CTX_BLMANAGER becomes
     * "QuadeTro/ARIS71/Site/ArisServer/ABLManager".
     */
    public static final String CTX_ARIS = "IDSScheer/ARIS71";
    /**
     * Each context constant appends one segment to an earlier one, so CTX_BLMANAGER expands to
     * CTX_ARIS followed by "/Site/ArisServer/ABLManager"; CTX_CONVERTERADAPTER is the only one not
     * rooted at CTX_ARIS.
     */
    public static final String CTX_SITE = CTX_ARIS + "/Site";
    public static final String CTX_SERVERS = CTX_SITE + "/ArisServer";
    public static final String CTX_SERVERDISPATCHER = CTX_SITE + "/ArisServerDispatcher";
    public static final String CTX_LICENSESERVICE = CTX_SITE + "/LicenseService";
    public static final String CTX_PROPERTYSERVICE = CTX_SITE + "/PropertyService";
    public static final String CTX_REPORTADAPTER = CTX_SITE + "/ReportAdapter";
    public static final String CTX_REPORTSERVICE = CTX_SITE + "/ReportService";
    public static final String CTX_SCRIPTSERVICE = CTX_SITE + "/ScriptService";
    public static final String CTX_CONFIGSERVICE = CTX_SITE + "/ConfigService";
    public static final String CTX_CONVERTERADAPTER = "ConverterAdapter/IAFactory";
    public static final String CTX_BLMANAGER = CTX_SERVERS + "/ABLManager";
    private String m_sLocation = null;
    /**
     * Root naming context that every resolve, bind, unbind and list walks from; it is assigned
     * only in the constructor.
     */
    private NamingContextExt m_Root = null;
    private ORB m_Orb = null;

    public ANameServiceClient(String host, short port, String prefix) throws AException {
        // Builds a corbaloc URL, e.g. host "srv", port 900 and prefix "" give
        // "corbaloc::srv:900/NameService"; the prefix is placed directly before "NameService" with
        // no separator.
        this("corbaloc::" + host + ":" + port + "/" + prefix + "NameService");
    }

    public ANameServiceClient(String location) throws AException {
        // Uses the ORB returned by AOrb.client() rather than creating one.
        this(AOrb.client().getORB(), location);
    }

    public ANameServiceClient(ORB orb, String location) throws AException {
        try {
            // The location is stored before the lookup so that the error message below can name
            // it.
            m_sLocation = location;
            m_Orb = orb;
            // string_to_object parses the location and narrow requires the result to be a
            // NamingContextExt; any exception from either step becomes an AException.
            m_Root = NamingContextExtHelper.narrow(m_Orb.string_to_object(m_sLocation));
        } catch (Exception e) {
            throw new AException("Cannot connect to NameService " + m_sLocation + ": " + e.toString(), e);
        }
    }

    /**
     * Splits on '/'. StringTokenizer drops empty tokens, so "/a//b/" yields {"a","b"}, and a null
     * or empty path yields an empty array.
     */
    private String[] parseName(String path) {
        if ((path == null) || (path.length() < 1))
            return new String[] {};
        StringTokenizer st = null;
        st = new StringTokenizer(path, "/");
        String[] unrooted = new String[st.countTokens()];
        for (int i = 0; i < unrooted.length; i++)
            unrooted[i] = st.nextToken();
        return unrooted;
    }

    /**
     * Turns each path segment into a NameComponent with an empty kind, so "a/b" becomes two
     * components, ids "a" and "b".
     */
    private NameComponent[] createContextFromName(String name) {
        // Die Namen werden durch / getrennt
        // st.length > 1 == Pfad
        String st[] = parseName(name);
        NameComponent nc[] = new NameComponent[st.length];
        for (int i = 0; i < st.length; i++) {
            nc[i] = new NameComponent();
            nc[i].id = st[i];
            nc[i].kind = "";
        }
        return nc;
    }

    /**
     * Loest einen Eintrag in einem schon vorher "geoeffneten" Nameservice auf.
     * 
     * @param name
     * @throws AException
     *             Wenn etwas nicht geklappt hat
     */
    public org.omg.CORBA.Object resolve(String name) throws AException {
        try {
            // Any failure, including NotFound, is reported as an AException.
            return m_Root.resolve(createContextFromName(name));
        } catch (Exception e) {
            throw new AException("Cannot resolve '" + name + "'!", e);
        }
    }

    /**
     * Loescht einen Eintrag von einem diesr schon vorher "geoeffneten" Nameservice.
     * 
     * @param name
     * @throws AException
     *             Wenn etwas nicht geklappt hat
     */
    public void unbind(String name) throws AException {
        try {
            // Removes only the binding named by the full path; intermediate contexts that bind
            // created stay in place.
            m_Root.unbind(createContextFromName(name));
        } catch (Exception e) {
            throw new AException("Cannot unbind '" + name + "'!", e);
        }
    }

    /**
     * Fragt ab, ob der Eintrag schon existiert.
     * 
     * @param name
     * @throws AException
     *             Wenn etwas nicht geklappt hat
     */
    public boolean exists(String name) throws AException {
        try {
            // NotFound is raised both when the last segment is missing and when an intermediate
            // context is missing, so both cases give false. Other errors, such as an unreachable
            // service, still throw.
            m_Root.resolve(createContextFromName(name));
        } catch (NotFound nf) {
            return false;
        } catch (Exception e) {
            throw new AException("Cannot check '" + name + "'!", e);
        }
        return true;
    }

    /**
     * Walks every segment except the last, resolving each one and creating it when it is missing,
     * and returns the context that should hold the final binding. For {"a","b","obj"} it returns
     * the context a/b. For an array of length one or zero the loop does not run and the root is
     * returned. The lock only serializes callers using this instance.
     */
    private synchronized NamingContextExt createOrResolveContext(String st[]) throws Exception {
        NamingContextExt ctx = m_Root;
        for (int i = 0; i < (st.length - 1); i++) {
            NameComponent nc[] = new NameComponent[] { new NameComponent(st[i], "") };
            org.omg.CORBA.Object ref = null;
            try {
                ref = ctx.resolve(nc);
            } catch (NotFound nf) {
                try {
                    // bind_new_context creates the sub-context and binds it under this name in one
                    // call.
                    ref = ctx.bind_new_context(nc);
                } catch (AlreadyBound baa) {
                    // Another client can bind the same name between the failed resolve and
                    // bind_new_context; in that case the existing context is resolved and used
                    // instead.
                    ref = ctx.resolve(nc);
                }
            }
            NamingContextExt nce = NamingContextExtHelper.narrow(ref);
            ctx = nce;
        }
        return ctx;
    }

    /**
     * Installiert einen Eintrag in einem schon vorher "geoeffneten" Nameservice.
     * 
     * @param name
     * @return false wenn schon existiert
     * @throws AException
     *             Wenn etwas nicht geklappt hat
     */
    public boolean bind(String name, org.omg.CORBA.Object obj, boolean tryReplace) throws AException {
        try {
            // A null or empty name leaves st empty, so indexing its last element throws, and the
            // outer catch turns that into an AException.
            String st[] = parseName(name);
            NamingContextExt ctx = createOrResolveContext(st);
            NameComponent nc[] = new NameComponent[] { new NameComponent(st[st.length - 1], "") };
            try {
                ctx.bind(nc, obj);
            } catch (AlreadyBound ab) {
                // With tryReplace the existing binding is overwritten, but false is still
                // returned. A false result therefore means the name was already bound, whether or
                // not it was replaced.
                if (tryReplace) ctx.rebind(nc, obj);
                return false;
            }
            return true;
        } catch (Exception e) {
            // The stack trace is printed before the failure is wrapped and rethrown.
            e.printStackTrace();
            throw new AException("Cannot bind '" + name + "'!", e);
        }
    }

    /**
     * Installiert einen Eintrag in einem diesr neuen vorher "geoeffneten" Nameservice.
     * 
     * @param name
     * @throws AException
     *             Wenn etwas nicht geklappt hat
     */
    public void bind(String name, org.omg.CORBA.Object obj) throws AException {
        // Never replaces an existing binding; a name that is already bound becomes an AException.
        if (bind(name, obj, false) == false) throw new AException("Cannot bind '" + name + "': Entry already existing!", null);
    }

    /**
     * Returns the list of binding names for all objects in the folder <code>path</code>.
     * 
     * @throws AException
     */
    public String[] list(String path) throws AException {
        NamingContextExt folder = getFolder(path);
        // A folder that does not exist gives an empty array rather than an error.
        if (folder == null) return new String[0];
        List<String> bindings = new ArrayList<String>();
        BindingListHolder bl = new BindingListHolder();
        BindingIteratorHolder bi = new BindingIteratorHolder();
        // Requesting zero bindings in the first batch makes every binding arrive through the
        // iterator, which is read one entry at a time with next_one.
        folder.list(0, bl, bi);
        BindingIterator bit = bi.value;
        if (bit != null) {
            BindingHolder boh = new BindingHolder();
            while (bit.next_one(boh)) {
                Binding name = boh.value;
                // Only the id of the first name component is kept. Both object bindings and
                // sub-context bindings are listed.
                if (name != null) bindings.add(name.binding_name[0].id);
            }
            // Destroying the iterator releases it in the naming service once iteration ends.
            bit.destroy();
        }
        String result[] = bindings.toArray(new String[bindings.size()]);
        return result;
    }
    
    /**
     * Searches a registered object with the given key (IOR) in the specified path and returns
     * the binding name, if found, else null.  
     * @param path
     * @param obj
     * @return The binding name string if the obj is registered at the path, else null. 
     * @throws AException
     */
    public String find(String path, org.omg.CORBA.Object obj) throws AException {
        String result = null;
        NamingContextExt folder = getFolder(path);
        try {
            BindingListHolder bl = new BindingListHolder();
            BindingIteratorHolder bi = new BindingIteratorHolder();
            folder.list(0, bl, bi);
            BindingIterator bit = bi.value;
            if (bit != null) {
                BindingHolder boh = new BindingHolder();
                while (bit.next_one(boh)) {
                    Binding name = boh.value;
                    // Each binding is resolved and compared with _is_equivalent. This costs one
                    // remote resolve per entry, and the loop stops at the first match.
                    if (name != null && folder.resolve(name.binding_name)._is_equivalent(obj)) {
                        result = name.binding_name[0].id;
                        break;
                    }
                }
                bit.destroy();
            }
        } catch (Exception e) {
            // Any failure while listing or resolving is reported under one generic message.
            throw new AException("Internal nameservice error", e);
        }
        return result;
    }
    
    private NamingContextExt getFolder(String path) throws AException {
        try {
            org.omg.CORBA.Object folderRef = m_Root.resolve(createContextFromName(path));
            return NamingContextExtHelper.narrow(folderRef);
        } catch (NotFound nf) {
            // A missing path is reported as null, not as an error.
            return null;
        } catch (Exception ex) {
            throw new AException("Invalid path '" + path + "'", ex);
        }
    }

    /**
     * Prints the tree depth-first to standard output, indenting four spaces per level and
     * recursing into bindings of type ncontext. An exception is printed and ends only the level
     * where it is thrown, so the caller's loop goes on.
     */
    private void showLevel(NamingContextExt container, String prefix) {
        BindingListHolder bl = new BindingListHolder();
        BindingIteratorHolder bi = new BindingIteratorHolder();
        try {
            container.list(0, bl, bi);
            BindingIterator bit = bi.value;
            if (bit != null) {
                BindingHolder boh = new BindingHolder();
                while (bit.next_one(boh)) {
                    Binding name = boh.value;
                    if (name != null) {
                        System.out.println(prefix + name.binding_name[0].id);
                        if (name.binding_type.equals(BindingType.ncontext)) {
                            org.omg.CORBA.Object newContainerRef = container.resolve(name.binding_name);
                            showLevel(NamingContextExtHelper.narrow(newContainerRef), prefix + "    ");
                        }
                    }
                }
                bit.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAll() {
        // Prints the whole naming tree starting at the root with no indentation.
        showLevel(m_Root, "");
    }
}
