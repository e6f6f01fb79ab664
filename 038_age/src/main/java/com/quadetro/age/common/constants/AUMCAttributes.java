package com.quadetro.age.common.constants;

/**
 * Keys of the attributes that a deployed organigram's users carry in the user management, telling
 * where they came from.
 */
public enum AUMCAttributes
{
    DB_NAME,
    MODEL_NAME,
    MODEL_PATH,
    CREATION_DATE
}
