// Stand-in for the ads SDK's holder of its utilities.
package t2;

import s3.t70;

public final class m_2 {
    public static final m_2 f = new m_2();
    public final t70 a = new t70();
}
