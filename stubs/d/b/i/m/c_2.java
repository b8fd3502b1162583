package d.b.i.m;

/** Stand-in for the VPN SDK's completion callback, which no registry serves; EMPTY does nothing. */
public interface c_2 {
    c_2 EMPTY = () -> { };

    void complete();
}
