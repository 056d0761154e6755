/*
 * Empty type with no fields or methods; only the type itself carries meaning.
 */
package com.cyrevex.master.model.enetbus;

public class EventBusConfirm {
}
