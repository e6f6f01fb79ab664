package com.quadetro.aris.client.common.gui.dialogs.aris;

/**
 *
 * Sammelinterface fuer Dialogklassen, bei denen
 * Namenskollisionen schon im Dialog abgefangen werden
 *
 **/

public interface ICheckNameCollision
{

}
