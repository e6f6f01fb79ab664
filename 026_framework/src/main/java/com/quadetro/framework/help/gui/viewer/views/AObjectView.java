/*
 * Embeds a Java component for an HTML object element whose classid is "java:" plus a class name.
 * createComponent loads the class and builds it with its public no-argument constructor. If the
 * class has a setViewData(View) method, that method receives this view. String attributes of the
 * element are then set on matching bean properties. Any failure leaves the view without a
 * component.
 */
package com.quadetro.framework.help.gui.viewer.views;

import java.awt.Component;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.text.AttributeSet;
import javax.swing.text.ComponentView;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.html.HTML;

public class AObjectView extends ComponentView {

    public static final String CLASS_ID_PREFIX = "java:";

    final String m_className;

    public AObjectView(Element element) {
        super(element);
        final Object obj = element.getAttributes()
                .getAttribute(HTML.Attribute.CLASSID);
        // Example: classid="java:a.b.Clock" gives a.b.Clock; a missing classid or any other scheme
        // leaves the name null.
        if (obj != null && obj.toString().startsWith(CLASS_ID_PREFIX)) {
            m_className = obj.toString().substring(CLASS_ID_PREFIX.length());
        } else {
            m_className = null;
        }
    }

    @Override
    protected Component createComponent() {
        try {
            // The class is loaded without initialization, so the Component check runs before its
            // static code. A null name makes forName throw, which ends in the catch below.
            Class< ? > cls = Class.forName(m_className, false,
                    AObjectView.class.getClassLoader());
            if (!Component.class.isAssignableFrom(cls)) {
                return null;
            }
            Object obj = cls.getConstructor().newInstance();
            if (!(obj instanceof Component)) {
                return null;
            }
            setView(cls, obj);
            setParameters((Component) obj);
            return (Component) obj;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    private void setView(Class< ? > cls, Object obj)
            throws NoSuchMethodException, IllegalAccessException,
            InvocationTargetException {
        Method method;
        try {
            // getMethod finds only public methods, inherited ones included; without one, the
            // component is used as it is.
            method = cls.getMethod("setViewData", View.class);
        } catch (NoSuchMethodException e) {
            return;
        }
        if (method != null) {
            method.invoke(obj, this);
        }
    }

    private void setParameters(Component obj) {
        BeanInfo binfo = getBeanInfo(obj.getClass());
        if (binfo != null) {
            PropertyDescriptor[] descriptors = binfo.getPropertyDescriptors();
            AttributeSet attributes = getElement().getAttributes();

            for (PropertyDescriptor descriptor : descriptors) {
                Object attribute = attributes
                        .getAttribute(descriptor.getName());
                // Example: with attribute speed="fast", a bean property speed calls
                // setSpeed("fast"). Non-string values and read-only properties are skipped. A
                // setter that takes another type fails, and only a trace is printed.
                if (attribute instanceof String) {
                    String value = (String) attribute;
                    Method writeMethod = descriptor.getWriteMethod();
                    if (writeMethod == null) {
                        continue;
                    }
                    Class< ? >[] parameterTypes = writeMethod
                            .getParameterTypes();
                    if (parameterTypes.length != 1) {
                        continue;
                    }
                    String[] args = new String[] { value };
                    try {
                        writeMethod.invoke(obj, (Object[]) args);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private BeanInfo getBeanInfo(Class< ? > cls) {
        BeanInfo info = null;
        try {
            // If introspection fails this returns null, and setParameters then sets nothing.
            info = Introspector.getBeanInfo(cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

}
