// Stand-in for the ads SDK's flag registry: c gives each flag's value.
package t2;

import s3.zp;

public final class n {
    public static final n d = new n();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(zp flag) {
            return flag.value;
        }
    }
}
