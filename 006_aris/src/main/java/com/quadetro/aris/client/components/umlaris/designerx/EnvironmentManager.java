package com.quadetro.aris.client.components.umlaris.designerx;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.IArisWebDesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.IArisWebdesignerEnvironment;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeDataProvider;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import com.quadetro.aris.common.uml.implementation.UmlGlobalSettingsImpl;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.umlaris.UmlArisFactoryPool;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.utils.commands.CommandStack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Diese Klasse stellt Datenbank-Umgebungen mit UML-Laufzeitumgebungen zur Verfuegung.
 * <br>
 * Fuer jede Datenbank-Umgebung (IArisWebdesignerEnvironment) wird genau eine
 * UML-Laufzeitumgebung erzeugt und gehalten.
 *
 * @see UmlRuntimeEnvironment
 */
public final class
    EnvironmentManager
{
    /*======================================================================
     * Instanzvariablen
     */

    /**
     * @element-type EnvironmentKey
     * @element-type EnvironmentData
     */
    private final HashMap m_environmentMap;

    /** Der UML-Designer */
    private final UmlArisDesignerComponent m_designerComponent;

    /**
     * Falls verwendet, so ist dies der globale Einstellungen-Wrapper.
     */
    private UmlGlobalSettingsImpl m_settings;

    /**
     * Dieser Beobachter haelt die Elemente, die im UML-Clipboard liegen am Leben.
     */
    private final ClipboardWatcher m_clipboardWatcher;


    /*======================================================================
     * Konstruktoren
     */

    /**
     * Erzeugt einen Manager fuer die UML-Laufzeitumgebungen.
     * @param designerComponent der UML-Designer, darf nicht <code>null</code> sein.
     */
    public EnvironmentManager( UmlArisDesignerComponent designerComponent )
    {
        super();
        ADebug.Assert( designerComponent != null, "Parameter darf nicht null sein!" );

        // Designer
        this.m_designerComponent = designerComponent;

        // Clipboard beobachten
        this.m_clipboardWatcher = new ClipboardWatcher();

        // der interne Beutel
        this.m_environmentMap = new HashMap();

        // der globale Einstellungen-Wrapper
        this.m_settings = null;
    }


    /*======================================================================
     * Getter-Methoden
     */

    /**
     * Liefert die UML-Laufzeitumgebung zurueck, die zu der uebergebenen Datenbank-Umgebung
     * passt.
     * @param environment die Datenbank-Umgebung, darf nicht <code>null</code> sein.
     * @return die passende UML-Laufzeitumgebung, die auch in einem internen Beutel haengt.
     */
    public final UmlRuntimeEnvironment getUmlRuntimeEnvironment(
        IArisWebdesignerEnvironment environment )
    {
        // This creates the runtime environment on first request, so it never returns a missing
        // entry.
        EnvironmentData data = getEnvironmentData( environment );
        return data.getRuntimeEnvironment();
    }

    /**
     * Liefert alle Informationen zurueck, die die uebergebene Datenbank-Umgebung ausmachen.
     * @param environment die Datenbank-Umgebung, darf nicht <code>null</code> sein.
     * @return alle Informationen der uebergebenen Umgebung.
     */
    public final EnvironmentData getEnvironmentData( IArisWebdesignerEnvironment environment )
    {
        // Alle Daten zur passenden Umgebung holen.
        EnvironmentKey key = getEnvironmentKey( environment );
        // A new key is built on every call. Lookup still works because EnvironmentKey equality
        // delegates to the environment's equals and hashCode, so equal environments share one
        // runtime environment.
        EnvironmentData data = (EnvironmentData) m_environmentMap.get( key );

        // Ist dies die erste Anfrage, so muss die Umgebung jetzt erst erzeugt werden.
        if( data == null )
        {
            data = createUmlRuntimeEnvironment( environment );
            m_environmentMap.put( key, data );
        }

        // Daten zurueck geben
        return data;
    }

    /**
     * This returns a new list, so later changes to the map do not affect it. The list is empty
     * until some environment has been requested.
     */
    public final Collection getAllUmlRuntimeEnvironments()
    {
        ArrayList runtimeEnvironments = new ArrayList();
        for( Iterator i = m_environmentMap.values().iterator(); i.hasNext(); )
        {
            EnvironmentData data = (EnvironmentData) i.next();
            runtimeEnvironments.add( data.getRuntimeEnvironment() );
        }
        return runtimeEnvironments;
    }

    /**
     * Liefert die globalen Einstellungen.
     * @return die globalen Einstellungen, die auch im UML-Kontext genutzt werden.
     */
    public final UmlGlobalSettings getGlobalSettings()
    {
        // Created once, lazily, and shared by every runtime environment this manager creates.
        return getGlobalSettingsImpl();
    }

    /**
     * Liefert die Datenbank-Umgebung zu der uebergebenen UML-Laufzeitumgebung.
     * @param environment die UML-Laufzeitumgebung.
     * @return die zugehoerige Datenbank-Umgebung.
     */
    public final IArisWebdesignerEnvironment getArisEnvironment( UmlRuntimeEnvironment environment )
    {
        // The casts only hold for runtime environments built by createUmlRuntimeEnvironment. Any
        // other implementation throws ClassCastException.
        return (IArisWebdesignerEnvironment) ( (UmlArisFactoryPool) ( (UmlRuntimeEnvironmentImpl) environment ).getFactoryPool() ).getArisEnvironment();
    }


    /*======================================================================
     * Service-Methoden
     */

    /**
     * Liefert den Designer zurueck.
     * @return der WebDesigner
     */
    private final IArisWebDesignerComponent getDesignerComponent()
    {
        return m_designerComponent.getArisWebDesignerComponent();
    }

    /**
     * UML-Laufzeitumgebung anlegen.
     */
    private final EnvironmentData createUmlRuntimeEnvironment( IArisWebdesignerEnvironment environment )
    {
        // Each database gets its own CommandStack, so undo history is per environment. The global
        // settings object is shared.
        final UmlRuntimeEnvironment runtimeEnvironment = UmlRuntimeEnvironmentImpl.createRuntimeEnvironment(
            getDesignerComponent().getInterfaceLocale(),
            new UmlArisFactoryPool( environment ),
            new CommandStack(),
            getGlobalSettingsImpl()
        );

        // die Elemente im UML-Clipboard werden erst einmal beobachtet
        runtimeEnvironment.getElementPool().addGCRoot( m_clipboardWatcher );

        // Typ-Mapping vorab initialisieren
        UmlArisTypeMapping.getTypeMapping();

        // The EnvironmentData constructor also creates the package tree provider for this runtime
        // environment.
        return new EnvironmentData( runtimeEnvironment );
    }

    /**
     * Liefert die globalen Einstellungen.
     * @return die globalen Einstellungen zurueck.
     */
    private final UmlGlobalSettingsImpl getGlobalSettingsImpl()
    {
        // On the first call the designer component must already be available, because the settings
        // access is built from it.
        if( m_settings == null )
        {
            // Die globalen Einstellungen-Wrapper.
            UmlArisGlobalSettingsAccess globalSettingsAccess =
                new UmlArisGlobalSettingsAccess( getDesignerComponent() );
            m_settings = new UmlGlobalSettingsImpl( globalSettingsAccess );
        }

        return m_settings;
    }

    /**
     * Erzeugt den Schluessel fuer die interne Map.
     * @param environment eine Datenbank-Umgebung
     * @return ein neuer Identifikationswert
     */
    private static EnvironmentKey getEnvironmentKey( IArisWebdesignerEnvironment environment )
    {
        return new EnvironmentKey( environment );
    }

    /**
     * Entfernt die Umgebung zum uebergebenen Datenbank-Kontext aus dem Manager.
     * @param context der Datenbank-Kontext
     */
    public final void removeEnvironment( IDatabaseContext context )
    {
        //
        // Umgebung raus
        //
        EnvironmentKey removeKey = findEnvironment( context );
        // Removing an unknown context does nothing.
        if( removeKey == null )
        {
            return;
        }
        EnvironmentData data = (EnvironmentData) m_environmentMap.get( removeKey );
        m_environmentMap.remove( removeKey );
        if( data == null )
        {
            return;
        }

        //
        // Beobachte das Clipboard nicht mehr
        //
        UmlRuntimeEnvironment umlEnvironment = data.getRuntimeEnvironment();
        // The clipboard root is dropped before garbageCollect below, so clipboard elements no
        // longer count as reachable during that collection.
        umlEnvironment.getElementPool().removeGCRoot( m_clipboardWatcher );

        //
        // package tree beenden
        //
        UmlPackageTreeDataProvider packageTree = data.getPackageTreeDataProvider();
        packageTree.dispose();

        //
        // nicht mehr referenzierte Elemente aufraeumen
        //
        umlEnvironment.getElementPool().garbageCollect();
    }

    /**
     * This is a linear scan that returns the first key whose environment has an equal database
     * context, or null if there is none.
     */
    private EnvironmentKey findEnvironment( IDatabaseContext context )
    {
        for( Iterator iter = m_environmentMap.entrySet().iterator(); iter.hasNext(); )
        {
            Map.Entry entry = (Map.Entry) iter.next();
            EnvironmentKey key = (EnvironmentKey) entry.getKey();
            if( context.equals( key.arisEnvironment.getIDatabaseContext() ) )
            {
                return key;
            }
        }
        return null;
    }


    /*======================================================================
     * Innere Klassen
     */

    private final class ClipboardWatcher
        implements IGCRoot
    {
        public IGarbageCollectableObject[] getGCRootObjects()
        {
            // The designer is queried on every collection, so the roots follow the current
            // clipboard contents. The list must hold only IUmlElement instances, or toArray throws
            // ArrayStoreException.
            List umlElements = m_designerComponent.getUmlElementsInClipboard();
            return (IGarbageCollectableObject[]) umlElements.toArray(
                new IUmlElement[ umlElements.size() ] );
        }
    }

    /**
     * This pairs one runtime environment with its package tree provider. Its constructor is
     * private, so instances come only from this manager.
     */
    public final static class
        EnvironmentData
    {
        /**
         * Die Uml-Laufzeitumgebung fuer die passende Datenbank.
         */
        private final UmlRuntimeEnvironment runtimeEnvironment;

        /**
         * Der PackageTree-Data-Provider zur passenden Datenbank
         */
        private final UmlPackageTreeDataProvider packageTreeDataProvider;


        private
            EnvironmentData( UmlRuntimeEnvironment runtimeEnvironment )
        {
            this.runtimeEnvironment = runtimeEnvironment;
            this.packageTreeDataProvider = new UmlPackageTreeDataProvider( this.runtimeEnvironment );
        }


        public final UmlRuntimeEnvironment getRuntimeEnvironment()
        {
            return this.runtimeEnvironment;
        }

        public final UmlPackageTreeDataProvider getPackageTreeDataProvider()
        {
            return this.packageTreeDataProvider;
        }
    }

    /**
     * Dieser Inner-Wrapper speichert genau die Daten, die die Datenbank repto. ausmachen.
     * @see IArisWebdesignerEnvironment
     */
    private final static class
        EnvironmentKey
    {
        /**
         * Die identifizierende Datenbank-Umgebung.
         */
        private final IArisWebdesignerEnvironment arisEnvironment;

        /**
         * The environment must be non-null: hashCode and equals dereference it without a check.
         */
        public
            EnvironmentKey( IArisWebdesignerEnvironment arisEnvironment )
        {
            this.arisEnvironment = arisEnvironment;
        }

        public int hashCode()
        {
            return arisEnvironment.hashCode();
        }

        public boolean equals( Object obj )
        {
            if( this == obj )
            {
                return true;
            }
            if( !( obj instanceof EnvironmentKey ) )
            {
                return false;
            }
            EnvironmentKey other = (EnvironmentKey) obj;
            return arisEnvironment.equals( other.arisEnvironment );
        }
    }
}
