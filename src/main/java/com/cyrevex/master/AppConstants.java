/*
 * Empty final class that declares no constants or other members.
 */
package com.cyrevex.master;

public final class AppConstants {
}
