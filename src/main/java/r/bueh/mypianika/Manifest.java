/*
 * Exposes the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package r.bueh.mypianika;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "r.bueh.mypianika.permission.C2D_MESSAGE";
    }
}
