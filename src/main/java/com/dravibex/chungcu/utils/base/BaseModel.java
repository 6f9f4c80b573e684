/*
 * Empty abstract class with no fields or methods.
 */
package com.dravibex.chungcu.utils.base;

public abstract class BaseModel {
}
