package com.quadetro.aris.common.uml.drawing;

import com.quadetro.aris.common.uml.drawing.core.BaseDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.NodeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlSymbolSwitchDrawUtility;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.Assertions;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * DrawUtilityCreator dient als Hilfsklasse zum Instanziieren der Draw-Klassen.
 */
final class DrawUtilityCreator
{

	private final Class				m_drawUtilityClass;
	private final Method				m_canDrawMethod;
	private final Constructor		m_constructor;

	/**
	 * Liefert ein DrawUtilityCreator Objekt das weiss wie <em>drawUtilityClass</em>
	 * zu instanziieren ist.
	 * 
	 * @param drawUtilityClass
	 *            Die Instanziierungsinformation, wird als nicht null
	 *            angenommen.
	 * 
	 */
	DrawUtilityCreator(final Class drawUtilityClass)
	{
		// The constructor and canDraw are looked up once here, so a class lacking either fails at
		// creation, not at first use.
		Assertions.assertIsConcreteSubClass(drawUtilityClass, BaseDrawUtility.class);
		m_drawUtilityClass = drawUtilityClass;

		m_canDrawMethod = getCanDrawMethod(m_drawUtilityClass);

		m_constructor = getConstructor(m_drawUtilityClass);
	}

	/**
	 * Instanziiert die Draw-Klasse mit dem uebergebenen Konstruktorparameter.
	 * 
	 * @param element
	 *            Der Konstruktorparameter der Draw-Klasse.
	 * @return liefert die Instanz der angegebenen Draw-Klasse
	 * @throws IllegalStateException
	 *             falls der Konstruktor eine Exception ausloest, wobei die
	 *             zugrundeliegende Exception als Ursache gesetzt wird.
	 */
	final BaseDrawUtility create(final IUmlPresentationElement element)
	{
		try
		{
			// Wrapping depends on the class, not the created instance; the element must also be a
			// node for it to happen.
			BaseDrawUtility result = (BaseDrawUtility) m_constructor.newInstance(new Object[]
			{ element });
			// wenn das uebergebene Presentation-Element ein Knoten und die
			// erzeugte DU ein DisplayableAsStereotypeIcon ist, wird sie in
			// eine UmlSymbolSwitchDrawUtility eingebettet
			if ((element instanceof IUmlNodePresentationElement) &&
							NodeDrawUtility.class.isAssignableFrom(m_drawUtilityClass) &&
							DisplayableAsStereotypeIcon.class.isAssignableFrom(m_drawUtilityClass))
				result = new UmlSymbolSwitchDrawUtility(
												(IUmlNodePresentationElement) element,
												(NodeDrawUtility) result);
			return result;
		}
		catch (Exception ex)
		{
			// A constructor's own exception arrives wrapped in InvocationTargetException, which
			// becomes the cause of the rethrown exception.
			ex.printStackTrace();
			throw (IllegalStateException) new IllegalStateException("Der Konstruktor von '" +
							m_drawUtilityClass.getName() + "hat folgenden Fehler geliefert: " +
							ex.getLocalizedMessage()).initCause(ex);
		}
	}


	/**
	 * Fragt ueber die statische Methode canDraw() der Draw-Klasse, ob diese
	 * das Element zeichnen kann.
	 * 
	 * @param element
	 *            zu testendes element
	 * @return true, wenn element von Draw-Klasse gezeichnet werden kann,
	 *         andernfalls false
	 * @throws IllegalStateException
	 *             falls die Methode canDraw() null zurueckliefert oder der
	 *             Aufruf eine Exception ausloest, wobei diese als Ursache
	 *             gesetzt wird.
	 */
	final boolean canDraw(final IUmlPresentationElement element)
	{
		try
		{
			// A null receiver requires canDraw to be static; otherwise invoke throws and the catch
			// below reports it.
			final Boolean b = (Boolean) m_canDrawMethod.invoke(null, new Object[]
			{ element });
			Assertions.assertNotNull(b, "Die Operation '" + m_drawUtilityClass.getName() +
							".canDraw()' darf nicht null zurückliefern!");
			return b.booleanValue();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			throw (IllegalStateException) new IllegalStateException
															("Die Operation '" +
																			m_drawUtilityClass
																											.getName() +
																											".canDraw()' hat folgenden Fehler geliefert: " +
																											ex.getLocalizedMessage()).initCause(ex);
		}
	}

	private static Constructor getConstructor(final Class clazz)
	{
		Assertions.assertIsConcreteSubClass(clazz, BaseDrawUtility.class);
		// Only public constructors are considered. Their order is unspecified, so with several
		// matches it is undefined which one is taken.
		final Constructor[] cons = clazz.getConstructors();
		Constructor wantedConstructor = null;
		for (int i = 0; i < cons.length; i++)
		{
			// The parameter may be a subtype of IUmlPresentationElement; create then fails for
			// elements not of that subtype.
			if (cons[i].getParameterTypes().length == 1 &&
							IUmlPresentationElement.class.isAssignableFrom(cons[i]
											.getParameterTypes()[0]))
			{
				// Konstruktor mit einem Parameter vom Typ
				// IUmlPresentationElement
				// oder Spezialisierung davon gefunden
				wantedConstructor = cons[i];
				break;
			}
		}

		Assertions.assertState(wantedConstructor != null, "Die Klasse '" + clazz.getName() +
						"' besitzt keinen Konstruktor mit einem Parameter" +
						" vom Typ 'IUmlPresentationElement' oder einer" +
						" Spezialisierung davon!");
		return wantedConstructor;
	}

	/**
	 * Liefert die Methode <em>canDraw(IUmlPresentationElement)</em> der
	 * DrawUtility-Klasse <em>c</em>.
	 * 
	 * @param c
	 *            Die Klasse, deren Methode gesucht wird.
	 * @return die Methode canDraw(.)
	 * @throws java.lang.IllegalArgumentException falls keine Methode canDraw
	 *        gefunden wurde
	 */
	private static Method getCanDrawMethod(final Class c)
	{
		Assertions.assertIsConcreteSubClass(c, BaseDrawUtility.class);
		try
		{
			// getMethod finds only public methods with exactly this parameter type, inherited ones
			// included; being static and the return type are not checked here.
			return c.getMethod("canDraw", new Class[]
			{ IUmlPresentationElement.class });
		}
		catch (NoSuchMethodException ex)
		{
			throw (IllegalArgumentException) new IllegalArgumentException("Die Klasse '" +
							c.getName() + "' besitzt keine Operation " +
							"'static Boolean canDraw(IUmlPresentationElement)'!").initCause(ex);
		}
	}

}
