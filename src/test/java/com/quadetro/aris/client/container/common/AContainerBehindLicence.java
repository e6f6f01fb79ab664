package com.quadetro.aris.client.container.common;

import com.quadetro.aris.client.arisloader.AArisApplicationLoader;
import com.quadetro.aris.client.arisloader.AArisLoader;
import com.quadetro.aris.client.arisloader.IClientStub;
import com.quadetro.aris.client.common.AClientRuntimeRegistrar;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.resource.ALocale;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Tests of client components begin behind the licence check: the container is set up as its init
 * sets it up (loader stub, plug-ins, registry, logging, the containers' list, controllers, locale, look and feel, dialogs) and
 * shown in a frame, and a component is created by the component controller, as the GUI pattern
 * controller creates it once the licence key allows it.
 */
public final class AContainerBehindLicence
{
    private static AARISClientContainer s_container;

    private AContainerBehindLicence()
    {
    }

    public static AARISClientContainer get(Path home) throws Exception
    {
        return get(home, new String[0]);
    }

    /** The same, the client started with further parameters (as the Express start's "guipattern", "oemp"). */
    public static synchronized AARISClientContainer get(Path home, String... parameters) throws Exception
    {
        if (s_container != null)
            return s_container;
        // the loader's stub comes first: it sets the OEM profile and the user home the container reads
        String[] args = { home.toString(), AARISClientContainer.class.getName(), "800", "600", "ConfigPath", home.toString(), "Language", "en" };
        IClientStub stub = new AArisApplicationLoader(Stream.concat(Arrays.stream(args), Arrays.stream(parameters)).toArray(String[]::new)).getStub();
        AArisLoader.setUserHome(home.toString());
        AARISClientContainer container = new AARISClientContainer();
        container.setStub(stub);
        new AClientRuntimeRegistrar().init(container.getConfigController().getPluginManagerConfig());
        ARegistry.init(container.getConfigController().getUserConfig());
        call(container, "initLogging"); // makes the client's log folder, as the start does after the registry
        Field containers = AARISClientContainer.class.getDeclaredField("g_containers");
        containers.setAccessible(true);
        ((List<IClientContainer>) containers.get(null)).add(container); // as init lists it (AARISClientContainer.getContainer)
        call(container, "registerController");
        ALocale.setInterfaceLocale(container.getLocaleController().getInterfaceLocale());
        ALocale.setSystemLocale(container.getLocaleController().getSystemLocale());
        container.getLookAndFeelController().setLookAndFeel();
        call(container, "initDialogs");
        SwingUtilities.invokeAndWait(() -> {
            JFrame frame = new JFrame();
            frame.getContentPane().add(container);
            frame.setSize(1200, 800);
            frame.setVisible(true);
        });
        return s_container = container;
    }

    /**
     * Creates and initialises the component, as the container does after its start, and shows its
     * panel as the container's only module.
     */
    public static IClientComponent show(AARISClientContainer container, Class<?> component) throws Exception
    {
        IClientComponent created = container.getComponentController().addClientComponent(component.getName());
        created.getComponentHandler().initApp();
        SwingUtilities.invokeAndWait(() -> {
            container.getContentPane().removeAll();
            container.getContentPane().add(created.getComponentPaneHandler().getPanel());
            container.getContentPane().validate();
        });
        return created;
    }

    private static void call(AARISClientContainer container, String name) throws Exception
    {
        Method method = AARISClientContainer.class.getDeclaredMethod(name);
        method.setAccessible(true);
        method.invoke(container);
    }
}
