package n.b.c.m;

/** Shrunk name of Koin's Qualifier. */
public interface a extends org.koin.core.qualifier.Qualifier {
}
