/*
 * Reuses MediaFragment unchanged, adding no members, under its own type in the audit package.
 */
package talvanor.kanonier_v2.ui.fragments.report.Audit;

import talvanor.kanonier_v2.ui.fragments.report.MediaFragment;

public class AuditMediaFragment extends MediaFragment {

}
