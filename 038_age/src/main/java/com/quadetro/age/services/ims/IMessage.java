package com.quadetro.age.services.ims;

import java.util.Date;

/**
 * A live message of the engine: when it was sent, its subject and text, and what it is about.
 */
public interface IMessage
{
    Date time();

    String subject();

    String message();

    IScope scope();
}
