package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.utils.Assertions;

/**
 * Dieser Loader muss verwendet werden, um ein Element über eine gegebene Elementbasis zu instantiieren.
 */
public class UmlElementLoader extends UmlElementFactoryBase
{
	private UmlElementBase elementBase;
	
	/**
	 * Konstruktor
	 * @param elementBase Die Elementbasis, die geladen werden soll.
	 * @param elementClass Der Typ der Fach-Implementierungs-Klasse.
	 * @param environment Die Laufzeitumgebung, in der das Element geladen wird.
	 */
	public UmlElementLoader(UmlElementBase elementBase, Class elementClass,
	                        UmlRuntimeEnvironmentImpl environment)
	{
		super(elementClass, environment);
		
		Assertions.assertNotNull(elementBase, "Der Parameter 'elementBase' darf nicht null sein!");
		this.elementBase = elementBase;
	}
	
	/**
	 * Diese Methode lädt ein mit der Elementbasis assoziiertes Element, als neues Element.
	 * Zuvor wird überprüft, ob das Element bereits geladen wurde.
	 * @return Das geladene Element.
	 */
	public IUmlElement loadElement()
	{				
		// The pool check and the insertion run under the dispatcher's lock, so concurrent loads of
		// the same base yield a single element.
		synchronized(getRuntimeEnvironment().getDispatcher())
		{			
			// Idempotenz
			if(getElementPool().containsElement(elementBase))
			{
				// A pooled element only needs to be assignable to the requested class, so loading
				// through a superclass is accepted. A deleted pooled element is undeleted rather
				// than recreated.
				IUmlElement element = getRuntimeEnvironment().getElementPool().getElement(elementBase);
				Assertions.assertState(getElementClass().isAssignableFrom(element.getClass()),
					"Es existiert bereits ein Element des Typs '" + element.getClass().getName() +
					"' mit der gleichen Elementbasis!");
				
				if(element.isDeleted())
					element.undeleteElement();
				
				return element;
			}
			
			if(elementBase.isDeleted())
				elementBase.undelete();
			
			UmlElement element = createInstance(new UmlElementDescriptor(getRuntimeEnvironment(),
				elementBase, false));
			Assertions.assertNotNull(element, "createInstance() darf nicht null zurück liefern!");
			// Here the class must match exactly, unlike the subclass check for pooled elements.
			Assertions.assertState(getElementClass() == element.getClass(), "createInstance() muß " +
				"ein Element vom Typ '" + getElementClass().getName() + "' zurück liefern!");
			
			// The element is pooled before initializeAfterLoading, so a nested load of the same
			// base during initialization returns this instance.
			getRuntimeEnvironment().getElementPool().addElement(element);
			
			element.initializeAfterLoading();	
			return element;
		}
	}
	
	protected UmlElementBase getElementBase() {
		return elementBase;
	}	
}
