/*
 * Shared base for factories that turn an element base into an element object. It checks the
 * element class and runtime environment, looks up the class's public constructor taking a
 * UmlElementDescriptor once, and later calls it reflectively. Subclasses build a descriptor and
 * pass it to createInstance. Through the runtime environment they also reach the element pool, the
 * factory pool and the base factory matching the element class's metaclass.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlElementPool;
import com.quadetro.aris.common.uml.model.core.base.UmlElementBaseFactory;
import com.quadetro.utils.Assertions;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Oberklasse für Element-Fabriken wie {@link UmlElementLoader}, um gemeinsam auf die Laufzeitumgebung, die
 * Elementklasse und den Konstruktor der Fachklasse zuzugreifen.
 */
public abstract class UmlElementFactoryBase
{
	private final Class elementClass;
	private final Constructor constructor;
	private final UmlRuntimeEnvironmentImpl runtimeEnvironment;
	
	public UmlElementFactoryBase(Class elementClass, UmlRuntimeEnvironmentImpl runtimeEnvironment)
	{
		// The class must be a concrete subclass of UmlElement, otherwise reflective instantiation
		// could not yield one.
		Assertions.assertIsConcreteSubClass(elementClass, UmlElement.class);
		Assertions.assertNotNull(runtimeEnvironment, "Der Parameter 'runtimeEnvironment' darf nicht null sein!");
		
		this.elementClass = elementClass;
		this.runtimeEnvironment = runtimeEnvironment;
		// Resolving the constructor here makes a class without a matching public constructor fail
		// when the factory is created, not at the first load.
		constructor = getConstructor(elementClass);
	}
	
	protected final Class getElementClass()
	{
		return elementClass;
	}
	
	protected final UmlRuntimeEnvironmentImpl getRuntimeEnvironment()
	{
		return runtimeEnvironment;
	}
	
	/**
	 * Maps the element class to its metaclass and returns the base factory registered for that
	 * metaclass in the factory pool.
	 */
	protected final UmlElementBaseFactory getBaseFactory()
	{
		return runtimeEnvironment.getFactoryPool().getFactory(
				UmlMetaclassImplementationMapping.getInstance().getMetaclass(elementClass));
	}
	
	protected final UmlElement createInstance(UmlElementDescriptor descriptor)
	{
		try
		{
			// Each reflective failure is printed and rethrown as an IllegalStateException naming
			// the class, with the original exception kept as its cause.
			return (UmlElement)(constructor.newInstance(new Object[] { descriptor }));
		}
		catch(IllegalAccessException e)
		{
			e.printStackTrace();
			throw (IllegalStateException)new IllegalStateException("Der Konstruktor von '"
					+ elementClass.getName() + "' hat folgenden Zugriffsfehler geliefert: " + e.getMessage()).
					initCause(e);
		}
		catch(InstantiationException e)
		{
			e.printStackTrace();
			throw (IllegalStateException)new IllegalStateException("Der Konstruktor von '"
					+ elementClass.getName() + "' hat folgenden Fehler geliefert: " + e.getMessage()).
					initCause(e);
		}
		catch(InvocationTargetException e)
		{
			e.printStackTrace();
			throw (IllegalStateException)new IllegalStateException("Der Konstruktor von '"
					+ elementClass.getName() + "' hat folgenden Fehler geliefert: " + e.getMessage()).
					initCause(e);
		}
	}
	
	private static Constructor getConstructor(Class elementClass)
	{
		try
		{
			return elementClass.getConstructor(new Class[] { UmlElementDescriptor.class });
		}
		catch(NoSuchMethodException e)
		{
			throw (IllegalArgumentException)new IllegalArgumentException("Die Klasse '" + elementClass.getName()
					+ "' besitzt keinen öffentlichen Konstruktor mit Parameter 'UmlElementDescriptor'!").
					initCause(e);
		}
	}
	
	protected final UmlFactoryPool getFactoryPool()
	{
		return getRuntimeEnvironment().getFactoryPool();
	}
	
	protected final UmlElementPool getElementPool()
	{
		return getRuntimeEnvironment().getElementPool();
	}
}
