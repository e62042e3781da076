/*
 * Loads the user's courses from the server, keeps the raw response in courseDto, and publishes it
 * to courses as a list of headers, one per course, each holding its lesson and exam sections.
 * getExamModel and getLessonModel look items up in courseDto by id, so they work only after a
 * getCourses call has succeeded. Only one request is tracked at a time, and it is disposed when
 * the view model is cleared.
 */
package talvanor.kanonier_v2.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.radutopor.viewmodelfactory.annotations.Provided
import com.radutopor.viewmodelfactory.annotations.ViewModelFactory
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import talvanor.kanonier_v2.api.ServerImpl
import talvanor.kanonier_v2.model.enums.ExamType
import talvanor.kanonier_v2.model.sdo.CourseDTO
import talvanor.kanonier_v2.ui.adapters.sdo.AnswerModel
import talvanor.kanonier_v2.ui.adapters.sdo.ExamModel
import talvanor.kanonier_v2.ui.adapters.sdo.LessonModel
import talvanor.kanonier_v2.ui.adapters.sdo.QuestionModel
import talvanor.kanonier_v2.ui.adapters.sdo.SdoHeader
import talvanor.kanonier_v2.ui.adapters.sdo.SdoLessonFileModel
import talvanor.kanonier_v2.ui.adapters.sdo.SdoSection
import talvanor.kanonier_v2.ui.adapters.sdo.model.SdoItem
import talvanor.kanonier_v2.ui.adapters.sdo.model.SdoType

@ViewModelFactory
class CoursesFragmentViewModel(@Provided val api: ServerImpl) : ViewModel() {

    /**
     * Holds the latest course request so that a new getCourses call or onCleared can cancel it.
     */
    var disposable: Disposable? = null
    val courses = MutableLiveData<List<SdoHeader>>()
    /**
     * Raw server response used by the lookup methods; stays null until the first successful load,
     * and a failed reload leaves the previous value.
     */
    var courseDto: List<CourseDTO>? = null

    // Cancels a running request and loads the course list again
    fun getCourses() {
        disposable?.dispose()
        disposable = api.courses
            .subscribeBy(
                onError = { er -> er.printStackTrace() },

                onSuccess = { list ->
                    courseDto = list
                    courses.postValue(convertToHeaders(list))
                }
            )
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    /**
     * Builds one header per course, listing that course's lessons in server order and then only
     * its exams of type ExamType.Exam. For example, a course with two lessons, one Exam and one
     * exam of another type gives a header with three sections.
     */
    private fun convertToHeaders(courseDto: List<CourseDTO>): List<SdoHeader> {
        val sdos = ArrayList<SdoHeader>(courseDto.size)
        for (c in courseDto) {
            val courseName = c.course.name
            val header = SdoHeader(courseName)

            val lessons = c.course.lessons.map { lesson ->
                SdoItem(lesson.id, SdoType.LESSON, lesson.name, false)
            }
            lessons.forEach { sdoItem -> header.subItems.add(SdoSection(header, sdoItem)) }

            val exams = c.course.exams
                .filter { e -> e.type == ExamType.Exam }
                .map { exam ->
                    SdoItem(exam.id, SdoType.EXAM, exam.name, c.isHasCertificate)
                }
            exams.forEach { sdoItem -> header.subItems.add(SdoSection(header, sdoItem)) }
            sdos.add(header)
        }
        return sdos
    }

    /**
     * Searches the exams of every course, including types that the header list hides, and takes
     * the first id match. The !! throws if courses are not loaded yet or no exam has this id.
     */
    fun getExamModel(examId: Long): ExamModel {
        val examModelDto = courseDto?.map { c -> c.course.exams }
            ?.flatten()
            ?.firstOrNull { exam -> exam.id == examId }!!

        val questions = examModelDto.questions.map { q ->
            QuestionModel(
                q.id,
                q.text,
                q.answers.map { a -> AnswerModel(a.id, a.text) }
            )
        }

        return ExamModel(examModelDto.id, examModelDto.name, questions)
    }

    fun getLessonModel(lessonId: Long): LessonModel {
        val lessonModelDto = courseDto?.map { c -> c.course.lessons }
            ?.flatten()
            ?.firstOrNull { lesson -> lesson.id == lessonId }!!

        // Pages without a file are dropped and the rest are sorted by ascending position, so the
        // file list comes out in page order whatever order the server sent.
        val files = lessonModelDto.pages
            .filter { page -> page.file != null }
            .sortedBy { page -> page.position }
            .map { page ->
                SdoLessonFileModel(page.id, page.file.filePath, page.position)
            }

        return LessonModel(lessonModelDto.name, files)
    }
}
