/*
 * Callback that receives a chosen action and a subTest integer.
 */
package com.quadetro.aris.client.common.gui;

public interface IChooseActionListener
{
    public void actionChoosed(int action, int subTest);
}
