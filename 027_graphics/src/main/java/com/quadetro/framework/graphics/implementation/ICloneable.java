package com.quadetro.framework.graphics.implementation;

/**
  Interface fuer Klassen, die von AGraphicsHelper.clonePointSecure
 sicher geclont werden koennen.
 Es ist unbedingt sicherzustellen dass alle abgeleiteten/gemeinten Klassen die Methode ueberschreiben.
 */
public interface ICloneable {

	/**
	Erstellt eine vollstaendige deepcopy des Objects.
	 */
	public Object createDeepCopy();
}
