/*
 * Supplies, by caseId, the host activity's ViewModelStore (0), default creation extras (1) or
 * default ViewModel factory (2); any other id returns the fragment itself. requireActivity throws
 * when the fragment is not attached.
 */
package app.zone.create

class ActivityProvider(private val fragment:CreateZoneFragment, val caseId:Int):() -> Any{
    override fun invoke(): Any {
        val a= fragment
        return when(caseId){
            0->{
                a.requireActivity().viewModelStore
            }
            1->{
                a.requireActivity().defaultViewModelCreationExtras
            }
            2->{
                a.requireActivity().defaultViewModelProviderFactory
            }
            else->{
                a
            }
        }
    }

}
