/*
 * A package-private class that declares no fields or methods.
 */
package com.obratra.baselib.view.pulltorefresh;

class PtrConstants {
}
